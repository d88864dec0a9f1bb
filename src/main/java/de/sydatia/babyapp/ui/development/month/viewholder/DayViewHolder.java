/*
 * Binds a day header that places the display date in the baby's life, counted from the birthday
 * stored in preferences. It shows a one-based week number and a date line that joins a
 * German-formatted date with a pluralised day count.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.DevelopmentDayBinding;
import de.sydatia.babyapp.utils.BindingViewHolder;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class DayViewHolder extends BindingViewHolder<DevelopmentDayBinding> {

    public static DayViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        DevelopmentDayBinding binding = DevelopmentDayBinding.inflate(inflater, parent, false);
        return new DayViewHolder(binding);
    }

    private DayViewHolder(DevelopmentDayBinding binding) {
        super(binding);
    }

    public void bindItem(LocalDate displayDate) {
        DevelopmentDayBinding binding = getBinding();

        LocalDate birthday = App.component().prefs().birthday().get();
        // Weeks and days are counted from one: on the birthday itself both are 1, and nine days
        // later the week is 2 (one full week plus one) and the day is 10.
        long week = birthday.until(displayDate, ChronoUnit.WEEKS) + 1;
        int days = (int) birthday.until(displayDate, ChronoUnit.DAYS) + 1;
        // The pattern gives a two-digit day, the full German month name and a four-digit year.
        String dateString = displayDate.format(DateTimeFormatter.ofPattern("dd. MMMM yyyy", Locale.GERMAN));

        binding.week.setText(getContext().getResources().getString(R.string.development_week, week));
        // The count is passed twice, once to pick the plural form and once as the format argument.
        String dayText = getContext().getResources().getQuantityString(R.plurals.development_days, days, days);
        dayText = dateString + " · " + dayText;
        binding.day.setText(dayText);
    }
}
