/*
 * Static helpers for the main overflow menu. prepareMainMenu rebuilds item titles as a tinted icon
 * plus colored text, onMainMenuItemClicked routes item ids to screens or a share chooser, and
 * observeMenuStatus polls a toolbar for whether its overflow is open. The imprint entry prefers
 * cached HTML, then the live page when online, then bundled offline HTML.
 */
package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;

import com.smf.tools.utils.Truss;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.DataProtectionActivity;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.ui.profile.ProfileActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetActivity;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import pelrerex.manager.PelrerexManagerFactory;
import pelrerex.util.PelrerexUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MenuUtils {
    /**
     * Embeds the item's icon in its title as an ImageSpan so the icon shows inside the title text;
     * returns without change when there is no icon or it cannot be copied.
     */
    public static void updateMenuWithIcon(@NonNull MenuItem menuItem, @ColorInt int textColor, @ColorInt int drawableTint) {
        if (menuItem.getIcon() == null || menuItem.getIcon().getConstantState() == null) {
            return;
        }
        // newDrawable().mutate() yields a separate copy, so the tint does not alter the shared
        // drawable used by other items with the same resource.
        Drawable drawable = menuItem.getIcon().getConstantState().newDrawable().mutate();
        DrawableCompat.setTint(drawable, drawableTint);
        // ImageSpan draws within the drawable's bounds; the intrinsic size keeps the icon at its
        // natural dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable);
        // The result is "*" drawn as the icon, four spaces, then the old title in textColor, so
        // "Profile" becomes [icon]    Profile.
        CharSequence title = new Truss()
                .pushSpan(imageSpan)
                .append("*") // dummy text for using the image, the icon is set above
                .popSpan()
                .append("    ") // indent the text
                .pushSpan(new ForegroundColorSpan(textColor))
                .append(menuItem.getTitle())
                .popSpan()
                .build();
        menuItem.setTitle(title);

    }

    /**
     * Text uses the app's text color and icons the primary color; the feeding widget item is
     * skipped and keeps its plain title. Each call prepends a new icon to the current title, so
     * running it twice on the same menu gives two icons.
     */
    public static void prepareMainMenu(Context context, Menu menu) {
        int grey = ContextCompat.getColor(context, R.color.textColor);
        int blue = ContextCompat.getColor(context, R.color.colorPrimary);

        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            // TODO filter this earlier somehow
            if(item.getItemId()==R.id.menu_feeding_widget) {
                continue;
            }

            updateMenuWithIcon(item, grey, blue);
        }
    }

    public static void onMainMenuItemClicked(Context context, @IdRes int itemId) {
        // Ids not listed here fall through without any action.
        switch (itemId) {
            case R.id.menu_profile:
                context.startActivity(ProfileActivity.newIntent(context));
                break;
            case R.id.menu_feeding_widget:
                context.startActivity(FeedingWidgetActivity.newIntent(context));
                break;
            case R.id.menu_data_protection:
                Intent i = DataProtectionActivity.newIntent(context);
                context.startActivity(i);
                break;
            case R.id.menu_imprint:
                final String url = context.getString(R.string.url_imprint);
                String html = PelrerexManagerFactory.getPelrerexManager().getCachedImprintHtml();
                // With no cached HTML and a connection, the live URL opens and the return skips
                // the later start; offline, the bundled HTML is loaded and shown for the same URL.
                if (html == null || html.isEmpty()) {
                    if (PelrerexUtil.isInternetConnectionAvailable(context)) {
                        context.startActivity(WebViewActivity.newIntent(context, url));
                        return;
                    }
                    html = PelrerexManagerFactory.getPelrerexManager().getImprintOfflineHtml(context);
                }
                context.startActivity(WebViewActivity.newIntent(context, url, html));
                break;
            case R.id.menu_share:
                shareAppLink(context);
                break;
        }
    }

    /**
     * distinctUntilChanged emits only on a change, so a subscriber sees false, then true once the
     * menu opens, rather than a value each second; changes can be reported up to a second late,
     * and polling lasts until unsubscribed.
     */
    public static Observable<Boolean> observeMenuStatus(Toolbar toolbar) {
        // Polls the toolbar every second to observe whether the overflow menu is showing
        return RxAndroid.mainThreadInterval(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(aLong -> toolbar.isOverflowMenuShowing())
                .distinctUntilChanged();
    }

    /**
     * A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app under the
     * menu_share_with_friends title.
     */
    private static void shareAppLink(Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_message));
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.menu_share_with_friends)));
    }
}
