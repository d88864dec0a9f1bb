/*
 * Feeds a RecyclerView with a flat list that mixes day headers and articles. setItems turns
 * articles into that list by inserting a LocalDate before each run of articles sharing a date.
 * getItemViewType maps each entry to a view type, onCreateViewHolder picks the holder for that
 * type, and onBindViewHolder hands the entry to it. getIndexOfDate searches the same list so
 * callers can scroll to a day.
 */
package de.sydatia.babyapp.ui.development.month;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.development.month.viewholder.AppointmentViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.ArticleViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.BaseArticleViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.DayViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.DevelopmentViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.ForumViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.HintViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.QuestionViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.QuoteViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.ReminderViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.VideoViewHolder;
import de.sydatia.babyapp.ui.development.month.viewholder.WebPageViewHolder;
import de.sydatia.babyapp.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class DevelopmentMonthTeaserListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

  /**
   * Negative, so it can never equal an Article.Module ordinal, since ordinals are zero or greater
   * and serve as the other view types.
   */
  private static final int ITEM_VIEW_TYPE_DAY = -10;

  private List<Object> items = new ArrayList<>();

  @Override
  public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == ITEM_VIEW_TYPE_DAY) {
      return DayViewHolder.inflate(inflater, parent);
    } else {
      // viewType is a Module ordinal here, as produced by getItemViewType; modules without their
      // own case fall back to the plain article holder.
      Article.Module module = Article.Module.values()[viewType];
      switch (module) {
        case VIDEO:
          return VideoViewHolder.inflate(inflater, parent);
        case APPOINTMENT:
          return AppointmentViewHolder.inflate(inflater, parent);
        case WEB_PAGE:
          return WebPageViewHolder.inflate(inflater, parent);
        case STANDARD_ARTICLE:
          return ArticleViewHolder.inflate(inflater, parent);
        case QUOTE:
          return QuoteViewHolder.inflate(inflater, parent);
        case QUESTION:
          return QuestionViewHolder.inflate(inflater, parent);
        case REMINDER:
          return ReminderViewHolder.inflate(inflater, parent);
        case HINT:
          return HintViewHolder.inflate(inflater, parent);
        case DEVELOPMENT:
          return DevelopmentViewHolder.inflate(inflater, parent);
        case FORUM:
          return ForumViewHolder.inflate(inflater, parent);
        default:
          return ArticleViewHolder.inflate(inflater, parent);
      }
    }
  }

  @Override
  public void onBindViewHolder(BindingViewHolder holder, int position) {
    Object entry = items.get(position);
    // An entry whose type does not match the holder is left unbound.
    if (entry instanceof Article && holder instanceof BaseArticleViewHolder) {
      ((BaseArticleViewHolder) holder).bindItem((Article) entry);
    } else if (entry instanceof LocalDate && holder instanceof DayViewHolder) {
      ((DayViewHolder) holder).bindItem((LocalDate) entry);
    }
  }

  @Override
  public int getItemViewType(int position) {
    Object entry = items.get(position);
    if (entry instanceof Article) {
      Article article = (Article) entry;
      // Articles without a module are shown as standard articles.
      return article.module() == null ? Article.Module.STANDARD_ARTICLE.ordinal() : article.module().ordinal();
    } else if (entry instanceof LocalDate) {
      return ITEM_VIEW_TYPE_DAY;
    }
    // Reached only if items holds something other than a date or an article, which setItems never
    // adds.
    throw new IllegalArgumentException("unknown type: " + entry.getClass().getSimpleName());
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  void setItems(List<Article> articles) {
    List<Object> items = new ArrayList<>();
    LocalDate currentDate = null;
    // A header is added whenever an article's date differs from the previous one, and the first
    // article always gets one because currentDate starts null. Dates 3, 3, 4 give [3, a, a, 4, a];
    // unsorted input such as 3, 4, 3 repeats the header for 3.
    for (Article article : articles) {
      if (!article.head().date().equals(currentDate)) {
        currentDate = article.head().date();
        items.add(currentDate);
      }
      items.add(article);
    }
    // The new list is built first and then copied in, so the adapter keeps the same list instance.
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  /**
   * Returns the first position whose date is on or after the given date, since being after the
   * previous day means not being before it. For [Jan 3, a(Jan 3), Jan 5, a(Jan 5)] and Jan 4,
   * position 2 is returned. If every date is earlier, 0 is returned, the same as a match at the
   * top.
   */
  int getIndexOfDate(LocalDate date) {
    LocalDate dayBefore = date.minusDays(1);
    for (int i = 0; i < items.size(); i++) {
      Object item = items.get(i);
      if (item instanceof LocalDate) {
        if (((LocalDate) item).isAfter(dayBefore)) {
          return i;
        }
      } else if (item instanceof Article) {
        Article article = (Article) item;
        if (article.head().date().isAfter(dayBefore)) {
          return i;
        }
      }
    }
    return 0;
  }
}
