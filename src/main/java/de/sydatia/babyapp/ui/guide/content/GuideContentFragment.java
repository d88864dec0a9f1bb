/*
 * Shows one guide section as a two-column grid of articles, with an optional ad row that spans the
 * full width. onViewCreated builds the adapter and grid and follows the ad height to pad the list.
 * It then creates a presenter that loads the section named by the fragment's arguments and returns
 * the result through setItems.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.GuideContentFragmentBinding;
import de.sydatia.babyapp.model.api.GuideArticle;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.guide.GuideFragment;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;

import java.util.List;

public class GuideContentFragment extends BaseFragment {

    /**
     * The grid's column count, which is also the span given to the ad row.
     */
    private static final int COLUMN_NUMBER = 2;

    private GuideContentFragmentBinding binding;
    private GuideArticleAdapter adapter;

    static public GuideContentFragment newInstance(LinkReference contentLink) {
        // A null contentLink throws NullPointerException when the Args are built.
        Bundle args = new AutoValue_GuideContentFragment_Args(contentLink).toBundle();

        GuideContentFragment fragment = new GuideContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GuideContentFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before the presenter is created, because the presenter's results
        // reach it through setItems.
        adapter = new GuideArticleAdapter();

        GridLayoutManager manager = new GridLayoutManager(getContext(), COLUMN_NUMBER);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // if AdView than take the whole space
                return adapter.getItemViewType(position) == GuideArticleAdapter.Item.Type.AD.ordinal() ? COLUMN_NUMBER : 1;
            }
        });

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

       // distinctUntilChanged skips repeated heights, so padding changes only when the ad size
       // changes. bindToLifecycle ends the subscription with the fragment.
       GuideFragment.adViewSize()
            .distinctUntilChanged()
            .compose(bindToLifecycle())
            .doOnNext(adViewHeight -> ViewUtils.adjustRecyclerViewPaddingForAd(binding.recyclerView, adViewHeight))
            .subscribe(RxObservers.ignore());

        // The presenter is not kept here. Its constructor starts loading right away.
        new GuideContentPresenter(this);
    }

    public void setItems(List<GuideArticle> items) {
        // null keeps the progress bar visible and empties the adapter. Any list, even an empty
        // one, hides the bar.
        binding.progressBar.setVisibility(items == null ? View.VISIBLE : View.GONE);
        adapter.setItems(items);
    }

    public abstract static class Args extends Arguments {
        abstract LinkReference contentReference();
    }
}
