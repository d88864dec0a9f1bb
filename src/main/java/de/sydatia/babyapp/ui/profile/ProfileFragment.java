/*
 * Shows and edits the user's profile through a ProfileViewModel, which calls back into this
 * fragment as its controller to pick an image, finish the activity or move on to the main screen.
 * The view is created in onCreateView and the model in onViewCreated, so callbacks that touch the
 * model depend on that order. The newsletter flag from the arguments can only expand the
 * newsletter section and never collapses it.
 */
package de.sydatia.babyapp.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.android.FragmentEvent;

import de.sydatia.babyapp.app.tracking.AdjustTracker;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.profile.viewmodel.ProfileViewModel;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.delegates.SelectPictureResponseDelegate;

public class ProfileFragment extends BaseFragment implements SelectPictureResponseDelegate.OnPictureSelectedListener, ProfileViewModel.Controller<FragmentEvent> {

    public static abstract class Args extends Arguments {
        abstract boolean showNewsLetterContent();
    }

    public static ProfileFragment newInstance(boolean showNewsLetterContent) {
        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(new AutoValue_ProfileFragment_Args(showNewsLetterContent).toBundle());
        return profileFragment;
    }

    private ProfileViewModel profileViewModel;
    private ProfileView view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = ProfileView.create(inflater, container);
        return view.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profileViewModel = new ProfileViewModel(this);
        // The parameter named view shadows the field, hence this.view for the ProfileView wrapper.
        this.view.setProfileViewModel(profileViewModel);

        Args args = (Args) Args.fromBundle(getArguments());
        if (args.showNewsLetterContent()) {
            profileViewModel.getNewsletterViewModel().newsLetterExpanded.set(true);
        }
    }

    @Override
    public void onPictureSelected(Uri uri) {
        profileViewModel.getUserViewModel().imageUri.set(uri.toString());
    }

    @Override
    public void openNextActivity() {
        // Read before finish(). A null calling activity means this screen was not started for a
        // result, so nothing waits for it and the main screen is launched instead.
        boolean launchMain = getActivity().getCallingActivity() == null;

        if (getActivity() instanceof StartUpActivity) {
            TrackingUtils.trackAdjust(AdjustTracker.ADJUST_EVENT_WELCOME);
        }
        getActivity().finish();
        if (launchMain) {
            Intent intent = MainActivity.newIntent(getContext());
            startActivity(intent);
        }
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void pickProfileImage() {
        // This fragment is passed to the delegate and implements its OnPictureSelectedListener.
        // onPictureSelected stores the picked URI as a string on the user model.
        SelectPictureResponseDelegate.showDialog(this, SelectPictureResponseDelegate.SQUARE_PARAMS);
    }
}
