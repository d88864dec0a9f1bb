/*
 * Provides data-binding adapters and static helpers for tinting views, hiding a shadow view and
 * sizing a list's top padding. The color-resource adapters resolve a ColorStateList from the
 * view's context and pass it to the matching ColorStateList overload. That overload chooses a
 * support-library or platform tint path based on the view's type and the API level. Apart from
 * dpToPx, each helper changes the given view in place and returns nothing.
 */
package de.sydatia.babyapp.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.TintableBackgroundView;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.TintableCompoundButton;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

public class ViewUtils {

   public static float dpToPx(Context context, float valueInDp) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
   }

   @BindingAdapter("backgroundTintCompat")
   public static void setBackgroundTintList(View v, @ColorRes int id) {
      ColorStateList csl = ContextCompat.getColorStateList(v.getContext(), id);
      setBackgroundTintList(v, csl);
   }

   public static void setBackgroundTintList(View v, ColorStateList csl) {

      // On API 21 and below, views that implement the support tint interface use it; every other
      // case goes through ViewCompat.
      if (v instanceof TintableBackgroundView && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
         ((TintableBackgroundView) v).setSupportBackgroundTintList(csl);
      } else {
         ViewCompat.setBackgroundTintList(v, csl);
      }
   }

   @BindingAdapter("tintCompat")
   public static void setTintList(View v, @ColorRes int id) {
      ColorStateList csl = ContextCompat.getColorStateList(v.getContext(), id);
      setTintList(v, csl);
   }

   public static void setTintList(View v, ColorStateList csl) {
      // Views that are neither compound buttons nor ImageViews are left untinted.
      if (v instanceof TintableCompoundButton) {
         ((TintableCompoundButton) v).setSupportButtonTintList(csl);
      } else if (v instanceof ImageView) {
         // Above API 21 the platform image tint is used. Otherwise the drawable is wrapped, tinted
         // and set back, so the view shows the tinted wrapper.
         if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ((ImageView) v).setImageTintList(csl);
         } else {
            Drawable d = ((ImageView) v).getDrawable();
            d = DrawableCompat.wrap(d);
            DrawableCompat.setTintList(d, csl);
            ((ImageView) v).setImageDrawable(d);
         }
      }
   }

   public static void setBackgroundTint(View v, @ColorInt int color) {
      // The view must have a background. mutate() keeps the color filter from spreading to other
      // users of the same drawable state.
      Drawable drawable = v.getBackground().mutate();
      drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      v.setBackground(drawable);
   }

   @BindingAdapter("isCompatShadow")
   public static void isCompatShadow(View view, boolean isCompatShadow) {
      // A false value leaves visibility unchanged. A true value hides the view on API 21 and up
      // and shows it below that.
      if (isCompatShadow) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setVisibility(View.GONE);
         } else {
            view.setVisibility(View.VISIBLE);
         }
      }
   }

   public static void adjustRecyclerViewPaddingForAd(RecyclerView recyclerView, int adHeight) {
      // The offset is read before the padding changes, so it still shows whether the list was at
      // its top.
      int scrollPosition = recyclerView.computeVerticalScrollOffset();
      // At density 2 with adHeight 100 px, 8 dp becomes 16 px, so paddingTop is 116.
      int paddingTop = adHeight + (int) ViewUtils.dpToPx(recyclerView.getContext(), 8);
      recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
      // A list that was at the top is scrolled back to its first item, which then sits below the
      // new padding.
      if (scrollPosition == 0) {
         recyclerView.scrollToPosition(0);
      }
   }
}
