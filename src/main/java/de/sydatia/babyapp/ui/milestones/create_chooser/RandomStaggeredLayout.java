/*
 * A two-column ViewGroup that places children at pseudo-random offsets. The offsets come out the
 * same on every pass because the Random is reseeded with a fixed seed. onMeasure gives each
 * visible child a fixed width of half the width minus 30dp, then runs the shared placement routine
 * to find the height. onLayout runs the same routine to place the children. The Random and the
 * bottom edge of each column live in the OnLayout holder, which is reset before each pass.
 */
package de.sydatia.babyapp.ui.milestones.create_chooser;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.utils.ViewUtils;

import java.util.Random;

public class RandomStaggeredLayout extends ViewGroup {

    private static final int COLUMN_COUNT = 2;
    /**
     * A fixed seed gives the same sequence on every pass, so measure and layout compute identical
     * positions and the arrangement does not jump.
     */
    private static final long SEED = 1471880156046l;

    private OnLayout onLayout = new OnLayout();

    public RandomStaggeredLayout(Context context) {
        super(context);
    }

    public RandomStaggeredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RandomStaggeredLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        onLayoutAndMeasure(changed, l, t, r, b);
    }

    void onLayoutAndMeasure(boolean changed, int l, int t, int r, int b) {
        final int layoutWidth = r - l;

        onLayout.clear();
        onLayout.random.setSeed(SEED);

        final int count = getChildCount();
        //layout childs
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            // Every child draws its random numbers in the same order (top, then left), so every
            // child's draws must stay in step across passes. For the second child the first draw
            // is replaced by 40 to 99dp, which starts the second column lower than the first.
            int marginTop = (int) ViewUtils.dpToPx(getContext(), onLayout.random.nextInt(20));
            if (i == 1) {
                marginTop = (int) ViewUtils.dpToPx(getContext(), onLayout.random.nextInt(60) + 40);
            }

            int marginLeft = (int) ViewUtils.dpToPx(getContext(), onLayout.random.nextInt(60));
            // Even indices go to column 0 and odd indices to column 1.
            int childIdx = i % COLUMN_COUNT;
            // A column with no child yet starts at the top padding.
            int maxBottom = onLayout.maxBottom.get(childIdx, getPaddingTop());

            // Offset into the child's column. Example: with a width of 1000px, column 1 and a 90px
            // random margin, this gives 500 + 90 = 590.
            marginLeft = marginLeft + ((layoutWidth / COLUMN_COUNT) * childIdx);
            // Keep the child inside the width. Example: a 460px child at 590 with l = 0 would end
            // at 1050, so it moves to 1000 − 460 = 540.
            if ((marginLeft - l + child.getMeasuredWidth() > layoutWidth)) {
                marginLeft = layoutWidth - child.getMeasuredWidth();
            }

            marginTop = marginTop + maxBottom;
            // This also runs during onMeasure, so children are positioned on both passes.
            child.layout(marginLeft, marginTop, marginLeft + child.getMeasuredWidth(), marginTop + child.getMeasuredHeight());

            onLayout.maxBottom.put(childIdx, marginTop + child.getMeasuredHeight());
        }

        // The height is the lowest column bottom, never less than the top padding.
        int totalHeight = getPaddingTop();
        for (int i = 0; i < onLayout.maxBottom.size(); i++) {
            totalHeight = Math.max(onLayout.maxBottom.valueAt(i), totalHeight);
        }
        setMeasuredDimension(layoutWidth, totalHeight + getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Measure the child.
                LayoutParams p = child.getLayoutParams();
                // LayoutParams.width holds a measure spec here. After the first pass its mode is
                // EXACTLY, so later passes keep the width set then.
                if (MeasureSpec.getMode(p.width) != MeasureSpec.EXACTLY) {
                    int widthPadding = (int) ViewUtils.dpToPx(getContext(), 30);
                    // Example: a width of 1000px at density 3 gives 1000 / 2 − 90 = 410px per
                    // child.
                    p.width = MeasureSpec.makeMeasureSpec(widthSize / COLUMN_COUNT - widthPadding, MeasureSpec.EXACTLY);
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }

        // With paddingLeft as l and widthSize as r, the working width is widthSize − paddingLeft.
        // The value of b is not read by the routine.
        onLayoutAndMeasure(true, getPaddingLeft(), getPaddingTop(), widthSize, -1);
    }

    private class OnLayout {
        Random random = new Random();
        /**
         * Keyed by column index (0 or 1). Each value is the bottom edge of the last child placed
         * in that column.
         */
        SparseIntArray maxBottom = new SparseIntArray(COLUMN_COUNT);

        void clear() {
            random.setSeed(SEED);
            maxBottom.clear();
        }
    }
}
