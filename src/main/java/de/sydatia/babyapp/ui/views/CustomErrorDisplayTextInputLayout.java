/*
 * Error mode follows whether the message is empty: setError switches it on or off, and
 * setErrorEnabled and refreshDrawableState both reapply the EditText background. The baseline
 * drawable comes from the editTextBaselineBackground attribute, falling back to bg_edittext, while
 * error mode always uses bg_edittext_error.
 */
package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import de.sydatia.babyapp.R;

/**
 * Handles displaying the error state of the TextInputLayout.
 * <p/>
 * When the error status changes the active {@link EditText} of the layout will change its background drawable.
 */
public class CustomErrorDisplayTextInputLayout extends TextInputLayout {
    /**
     * Resolved once in init and used whenever error mode is off.
     */
    @DrawableRes
    private int editTextBaselineRes;

    public CustomErrorDisplayTextInputLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomErrorDisplayTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomErrorDisplayTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * All three constructors route here; with a null AttributeSet the bg_edittext default is used.
     * recycle returns the TypedArray once the single value has been read.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.CustomErrorDisplayInputLayout, defStyleAttr, 0);
        editTextBaselineRes = array.getResourceId(
                R.styleable.CustomErrorDisplayInputLayout_editTextBaselineBackground,
                R.drawable.bg_edittext);
        array.recycle();
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        super.setError(error);
        // An empty or null message turns error mode off, so setError("") restores the baseline
        // background instead of showing an empty error.
        setErrorEnabled(!TextUtils.isEmpty(error));
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
        updateEditTextBackground();
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        updateEditTextBackground();
    }

    /**
     * getEditText is null until a child EditText is attached, and in that case nothing is changed.
     */
    private void updateEditTextBackground() {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setBackgroundColor(ContextCompat.getColor(editText.getContext(), android.R.color.transparent));
            if (isErrorEnabled()) {
                editText.setBackgroundResource(R.drawable.bg_edittext_error);
            } else {
                editText.setBackgroundResource(editTextBaselineRes);
            }
        }
    }
}
