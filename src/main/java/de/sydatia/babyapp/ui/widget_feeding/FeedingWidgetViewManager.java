/*
 * Adds a FeedingWidgetView to the bottom-start corner of an activity's content frame on RESUME and
 * removes it on STOP. It finds the view by the feedingWidget id that the view copies onto itself.
 * bind wires this to the activity's lifecycle. attach and detach can also be called directly, and
 * they do nothing when the view is already present or already gone.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.trello.rxlifecycle.android.ActivityEvent;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;

public class FeedingWidgetViewManager {
    public static void bind(BaseActivity activity) {
        activity.lifecycle()
                .doOnNext(activityEvent -> {
                    // Other lifecycle events are ignored; RESUME can come again without a STOP in
                    // between, and the id check in attach covers that.
                    switch (activityEvent) {
                        case RESUME:
                            attach(activity);
                            break;
                        case STOP:
                            detach(activity);
                            break;
                    }
                })
                .subscribe(RxObservers.ignore());
    }

    public static void attach(BaseActivity activity) {
        if (activity.findViewById(R.id.feedingWidget) == null) {
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);

            FeedingWidgetView view = new FeedingWidgetView(activity);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The 110 dp margin lifts the widget above the bottom edge and is converted to pixels
            // for the layout params.
            int marginVertical = (int) ViewUtils.dpToPx(activity, 110);
            params.gravity = Gravity.START | Gravity.BOTTOM;
            params.setMargins(0, 0, 0, marginVertical);
            content.addView(view, params);
        }
    }

    public static void detach(BaseActivity activity) {
        View view = activity.findViewById(R.id.feedingWidget);
        if (view != null) {
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
            content.removeView(view);
        }
    }
}
