/*
 * Shows pickers that let the user change a feeding entry's time, duration, amount and type, and
 * saves the entry right after each choice. The amount and duration pickers come in two layers. An
 * Observable form builds a modal ListPopupWindow anchored to a view when subscribed, and emits the
 * chosen value once before completing. An entry form subscribes to it, writes the value into the
 * entry and saves. The time and type pickers write to the entry directly from their listeners, and
 * every picker wraps the context in the same light theme overlay.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.app.TimePickerDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.ListPopupWindow;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.utils.RxObservers;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import rx.Emitter;
import rx.Observable;

class FeedingInputUtils {
    static void showTimePicker(@NonNull Context context, @NonNull FeedingEntry entry) {
        Context themedContext = new android.view.ContextThemeWrapper(context, R.style.AppTheme_ThemeOverlay_Light);

        final TimePickerDialog dialog = new TimePickerDialog(themedContext, (view1, hourOfDay, minute) -> {
            // Keeps the entry's date and replaces only the time of day; seconds and nanoseconds
            // become zero because LocalTime.of(hour, minute) sets them so.
            final LocalDateTime newDateTime = LocalDateTime.of(entry.getDateTime().toLocalDate(), LocalTime.of(hourOfDay, minute));
            entry.setDateTime(newDateTime);
            entry.save();
        }, entry.getDateTime().getHour(), entry.getDateTime().getMinute(), DateFormat.is24HourFormat(themedContext));

        dialog.show();
    }

    static void showDurationPicker(@NonNull Context context, @NonNull FeedingEntry entry, @NonNull View view) {
        showDurationPicker(context, view)
                .doOnNext(dur -> {
                    // The picker emits whole minutes while the entry stores seconds, so a choice
                    // of 15 is saved as 900.
                    entry.setDuration(Duration.ofMinutes(dur).getSeconds());
                    entry.save();
                })
                .subscribe(RxObservers.ignore());
    }

    static void showAmountPicker(@NonNull Context context, @NonNull FeedingEntry entry, @NonNull View view) {
        showAmountPicker(context, view)
                .doOnNext(amount -> {
                    entry.setAmount(amount);
                    entry.save();
                })
                .subscribe(RxObservers.ignore());
    }

    static Observable<Integer> showAmountPicker(@NonNull Context context, @NonNull View view) {
        return Observable.fromEmitter(e -> {
            Context themedContext = new android.view.ContextThemeWrapper(context, R.style.AppTheme_ThemeOverlay_Light);
            ListPopupWindow popupWindow = new ListPopupWindow(themedContext);

            // The 101 rows cover amounts 0 to 1000 in steps of 10, and the click handler turns row
            // position back into the amount with the same factor, so row 12 yields 120.
            final String[] strings = new String[101];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = themedContext.getString(R.string.feeding_widget_history_amount_format, i * 10);
            }

            popupWindow.setAdapter(new ArrayAdapter<>(themedContext, android.R.layout.simple_list_item_1, strings));
            popupWindow.setOnItemClickListener((parent, view1, position, id) -> {
                // The popup is dismissed before emitting, then exactly one value is sent followed
                // by completion, so each subscription yields at most one choice.
                popupWindow.dismiss();
                e.onNext(position * 10);
                e.onCompleted();
            });
            popupWindow.setModal(true);
            popupWindow.setAnchorView(view);
            final int minWidth = themedContext.getResources().getDimensionPixelSize(R.dimen.feeding_widget_amount_picker_min_width);
            // The popup is only widened when the anchor is narrower than the minimum; a wider
            // anchor leaves the width unset.
            if (view.getWidth() < minWidth) {
                popupWindow.setWidth(minWidth);
            }
            // If the subscriber unsubscribes before a row is clicked, the popup is dismissed
            // instead of staying on screen.
            e.setCancellation(popupWindow::dismiss);
            popupWindow.show();
        }, Emitter.BackpressureMode.LATEST);
    }

    static Observable<Integer> showDurationPicker(@NonNull Context context, @NonNull View view) {
        return Observable.fromEmitter(e -> {
            Context themedContext = new android.view.ContextThemeWrapper(context, R.style.AppTheme_ThemeOverlay_Light);
            ListPopupWindow popupWindow = new ListPopupWindow(themedContext);

            // The 61 rows cover 0 to 60 minutes, so the row position equals the minutes emitted.
            final String[] strings = new String[61];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = themedContext.getString(R.string.feeding_widget_history_duration_minutes, i * 1);
            }

            popupWindow.setAdapter(new ArrayAdapter<>(themedContext, android.R.layout.simple_list_item_1, strings));
            popupWindow.setOnItemClickListener((parent, view1, position, id) -> {
                popupWindow.dismiss();
                e.onNext(position * 1);
                e.onCompleted();
            });
            popupWindow.setModal(true);
            popupWindow.setAnchorView(view);
            // This reuses the amount picker's minimum width dimension rather than a
            // duration-specific one.
            final int minWidth = themedContext.getResources().getDimensionPixelSize(R.dimen.feeding_widget_amount_picker_min_width);
            if (view.getWidth() < minWidth) {
                popupWindow.setWidth(minWidth);
            }
            e.setCancellation(popupWindow::dismiss);
            popupWindow.show();
        }, Emitter.BackpressureMode.LATEST);
    }

    static void showTypePicker(@NonNull Context context, @NonNull FeedingEntry entry, @NonNull View view) {
        Context themedContext = new android.view.ContextThemeWrapper(context, R.style.AppTheme_ThemeOverlay_Light);
        ListPopupWindow popupWindow = new ListPopupWindow(themedContext);

        // Only the two breast sides are offered, and a clicked row position indexes this array, so
        // the label array is built in the same order.
        final FeedingEntry.Type[] types = new FeedingEntry.Type[]{ FeedingEntry.Type.BREAST_LEFT, FeedingEntry.Type.BREAST_RIGHT };
        final String[] strings = new String[types.length];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = themedContext.getString(types[i].getStringRes());
        }

        popupWindow.setAdapter(new ArrayAdapter<>(themedContext, android.R.layout.simple_list_item_1, strings));
        popupWindow.setOnItemClickListener((parent, view1, position, id) -> {
            popupWindow.dismiss();
            entry.setType(types[position]);
            entry.save();
        });
        popupWindow.setModal(true);
        popupWindow.setAnchorView(view);
        // Unlike the amount and duration pickers, this one reads the type picker's own minimum
        // width dimension.
        final int minWidth = themedContext.getResources().getDimensionPixelSize(R.dimen.feeding_widget_type_picker_min_width);
        if (view.getWidth() < minWidth) {
            popupWindow.setWidth(minWidth);
        }
        // There is no Observable or cancellation here; the click listener sets the type and saves
        // the entry itself.
        popupWindow.show();
    }
}
