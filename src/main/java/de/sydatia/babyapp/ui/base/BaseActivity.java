package de.sydatia.babyapp.ui.base;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the app's activities: lifecycle() and bindToLifecycle() come from RxAppCompatActivity,
 * and the context is wrapped so that the fonts set up in App reach every view.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
