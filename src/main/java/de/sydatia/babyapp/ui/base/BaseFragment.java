package de.sydatia.babyapp.ui.base;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Base of the app's fragments: lifecycle(), bindToLifecycle() and bindUntilEvent() come from
 * RxFragment.
 */
public abstract class BaseFragment extends RxFragment {

    /**
     * Called when the fragment's screen is shown to the user; subclasses report their screen.
     */
    public void trackScreen() {
    }
}
