/*
 * Shows a list of milestones the user can pick to record. The presenter built in onCreate loads
 * the list once, and onResume loads it again. Each result reaches setMilestones, which rebuilds
 * the rows in the content container, adds a "create own" entry at the top, and sends row clicks
 * back to the presenter.
 */
package de.sydatia.babyapp.ui.milestones.create_chooser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.CreateMilestoneChooserActivityBinding;
import de.sydatia.babyapp.databinding.CreateMilestoneChooserViewBinding;
import de.sydatia.babyapp.model.api.Milestone;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;

import java.util.List;

public class CreateMilestoneChooserActivity extends BaseActivity {

    private CreateMilestoneChooserPresenter presenter;
    private CreateMilestoneChooserActivityBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, CreateMilestoneChooserActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateMilestoneChooserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        presenter = new CreateMilestoneChooserPresenter(this);
    }

    void setMilestones(List<Milestone> milestones) {
        // Clear the rows first, because this runs after every load (the presenter constructor and
        // each onResume); without it, rows would pile up.
        binding.content.removeAllViews();
        // Prepend the custom entry only when the list does not already start with it, so it is
        // never added twice. This changes the passed list, which the presenter builds fresh for
        // each load.
        if (milestones.isEmpty() || !milestones.get(0).milestone().equals("CUSTOM_MILESTONE")) {
            Milestone createOwn = Milestone.create(getString(R.string.milestone_create_own_title), "CUSTOM_MILESTONE");
            milestones.add(0, createOwn);
        }
        for (Milestone milestone : milestones) {
            CreateMilestoneChooserViewBinding viewBinding = CreateMilestoneChooserViewBinding.inflate(getLayoutInflater(), binding.content, true);
            viewBinding.text.setText(milestone.title());
            // Each lambda captures its own milestone, so a click opens the entry screen for
            // exactly that row.
            viewBinding.getRoot().setOnClickListener(v -> presenter.onMilestoneItemClicked(milestone));
        }

        FeedingWidgetViewManager.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on each resume lets the list reflect entries saved while another screen was in
        // front.
        presenter.loadData();

        TrackingUtils.trackScreen(Screens.milestoneSelection());
    }

}
