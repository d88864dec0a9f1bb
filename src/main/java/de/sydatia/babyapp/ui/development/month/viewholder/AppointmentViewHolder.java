/*
 * Binds an appointment article into its card: an optional milestone header, the HTML text and two
 * tap targets. Tapping the text opens the article's link in WebViewActivity when there is one.
 * Tapping the link view goes through openCalendar, which records a tracking event and starts the
 * calendar intent built by ArticleHelper.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.DevelopmentAppointmentBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.helper.ArticleHelper;
import de.sydatia.babyapp.ui.WebViewActivity;

public class AppointmentViewHolder extends BaseArticleViewHolder<DevelopmentAppointmentBinding> {

    public static AppointmentViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        DevelopmentAppointmentBinding binding = DevelopmentAppointmentBinding.inflate(inflater, parent, false);
        return new AppointmentViewHolder(binding);
    }

    private AppointmentViewHolder(DevelopmentAppointmentBinding binding) {
        super(binding);
    }

    @Override public void bindItem(Article article) {
        DevelopmentAppointmentBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);

        setText(binding.text, article.getHtmlContent());

        Context context = binding.getRoot().getContext();

        // Only an article with a link gets a click listener on its text, so without a link a tap
        // on the text does nothing, even on a card that showed a linked article before.
        if ( !TextUtils.isEmpty(article.getLink())) {
            binding.text.setOnClickListener(v -> context.startActivity(WebViewActivity.newIntent(context, article.getLink())));
        } else {
            binding.text.setOnClickListener(null);
        }

        // The link view's listener is set on every bind, whatever the article holds; openCalendar
        // decides at tap time whether anything happens.
        binding.link.setOnClickListener(v -> openCalendar(context, article));
    }

    private void openCalendar(Context context, Article article) {
        // An article without a head, or with no date in its head, is ignored silently: no tracking
        // event is sent and no calendar is opened.
        if (article.head() == null || article.head().date() == null) {
            return;
        }

        // The event, labelled with the headline, is tracked before the activity starts, so it is
        // already recorded even if starting the calendar throws.
        TrackingUtils.trackEvent(TrackingEvents.appointmentSaved(article.head().headline()));
        Intent intent = ArticleHelper.getAppointmentCalenderIntent(article);
        context.startActivity(intent);
    }
}
