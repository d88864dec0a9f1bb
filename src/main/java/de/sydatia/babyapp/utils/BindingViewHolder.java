/*
 * RecyclerView view holder that keeps the data binding of its item view and a
 * CompositeSubscription for callers. It also has helpers to reach the item's Context and the
 * Activity behind it.
 */
package de.sydatia.babyapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import rx.subscriptions.CompositeSubscription;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    /**
     * This class only hands the subscription out; adding and clearing subscriptions is up to the
     * callers.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BindingViewHolder(View itemView) {
        super(itemView);
        // Binds an already inflated view, so the view passed to super and the binding's root are
        // the same view.
        binding = DataBindingUtil.bind(itemView);
    }

    public CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }

    public T getBinding() {
        return binding;
    }

    protected Context getContext() {
        return getBinding().getRoot().getContext();
    }

    /**
     * Coerce a context to an Activity.  null if not coercable.
     */
    @Nullable
    protected Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until an
        // Activity is found; a context that is not a wrapper ends the walk.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
