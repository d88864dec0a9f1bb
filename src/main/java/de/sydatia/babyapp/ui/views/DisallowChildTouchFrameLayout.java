package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps every touch for itself: its children get none, and its own click
 * listener fires instead.
 */
public class DisallowChildTouchFrameLayout extends FrameLayout {

    public DisallowChildTouchFrameLayout(Context context) {
        super(context);
    }

    public DisallowChildTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisallowChildTouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
