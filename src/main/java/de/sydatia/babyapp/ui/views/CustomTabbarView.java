/*
 * Tab label whose typeface follows its selected state: Roboto Regular when selected, Roboto Light
 * otherwise. Both fonts are loaded from assets once in the constructor. In the layout editor
 * loading is skipped, so both typefaces stay null there.
 */
package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CustomTabbarView extends TextView {

    Typeface typefaceSelected;
    Typeface typefaceNormal;

    public CustomTabbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // isInEditMode is true in the layout preview, where loading the asset fonts is skipped.
        if (!isInEditMode()) {
            init();
        }
    }

    private void init() {
        typefaceSelected = TypefaceUtils.load(getContext().getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceNormal = TypefaceUtils.load(getContext().getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            CalligraphyUtils.applyFontToTextView(this, typefaceSelected);
        } else {
            CalligraphyUtils.applyFontToTextView(this, typefaceNormal);
        }
    }
}
