/*
 * Connects the app's data-binding layouts to their binding classes and to a small table of
 * binding-property names. getLayoutId turns a view tag such as "layout/main_activity_0" into a
 * layout resource id. getDataBinder turns such an id and a root view into a binding object by
 * calling the static bind method of the matching binding class. convertBrIdToString turns a
 * numeric property id into its name. Binding from a tag takes two steps: resolve it with
 * getLayoutId, then pass the id to getDataBinder. An unknown tag gives 0, and 0 or any unlisted id
 * gives null, so a failed lookup ends as null rather than an exception.
 */
package android.databinding;

import de.sydatia.babyapp.databinding.ActivityWebviewBinding;
import de.sydatia.babyapp.databinding.ArticleViewActivityBinding;
import de.sydatia.babyapp.databinding.CreateMilestoneChooserActivityBinding;
import de.sydatia.babyapp.databinding.CreateMilestoneChooserViewBinding;
import de.sydatia.babyapp.databinding.DataProtectionActivityBinding;
import de.sydatia.babyapp.databinding.DevelopmentAppointmentBinding;
import de.sydatia.babyapp.databinding.DevelopmentArticleBinding;
import de.sydatia.babyapp.databinding.DevelopmentDayBinding;
import de.sydatia.babyapp.databinding.DevelopmentDevelopmentBinding;
import de.sydatia.babyapp.databinding.DevelopmentForumBinding;
import de.sydatia.babyapp.databinding.DevelopmentFragmentBinding;
import de.sydatia.babyapp.databinding.DevelopmentHintBinding;
import de.sydatia.babyapp.databinding.DevelopmentMilestoneArticleHeaderBinding;
import de.sydatia.babyapp.databinding.DevelopmentMonthFragmentBinding;
import de.sydatia.babyapp.databinding.DevelopmentQuestionBinding;
import de.sydatia.babyapp.databinding.DevelopmentQuoteBinding;
import de.sydatia.babyapp.databinding.DevelopmentReminderBinding;
import de.sydatia.babyapp.databinding.DevelopmentReminderPhotoBinding;
import de.sydatia.babyapp.databinding.DevelopmentTabbarCustomViewBinding;
import de.sydatia.babyapp.databinding.DevelopmentVideoBinding;
import de.sydatia.babyapp.databinding.EcardLandscapeBinding;
import de.sydatia.babyapp.databinding.EcardPortraitBinding;
import de.sydatia.babyapp.databinding.EcardPreviewActivityBinding;
import de.sydatia.babyapp.databinding.FeedingHistoryHeaderBinding;
import de.sydatia.babyapp.databinding.FeedingHistoryItemBinding;
import de.sydatia.babyapp.databinding.FeedingWidgetActivityBinding;
import de.sydatia.babyapp.databinding.FeedingWidgetBottleBinding;
import de.sydatia.babyapp.databinding.FeedingWidgetBreastBinding;
import de.sydatia.babyapp.databinding.FeedingWidgetViewBinding;
import de.sydatia.babyapp.databinding.FragmentWebviewBinding;
import de.sydatia.babyapp.databinding.GuideArticleBinding;
import de.sydatia.babyapp.databinding.GuideArticleViewActivityBinding;
import de.sydatia.babyapp.databinding.GuideContentFragmentBinding;
import de.sydatia.babyapp.databinding.GuideFragmentBinding;
import de.sydatia.babyapp.databinding.GuideTabbarCustomViewBinding;
import de.sydatia.babyapp.databinding.ListItemAdBinding;
import de.sydatia.babyapp.databinding.MainActivityBinding;
import de.sydatia.babyapp.databinding.MilestoneCreateEntryActivityBinding;
import de.sydatia.babyapp.databinding.MilestoneItemBinding;
import de.sydatia.babyapp.databinding.MilestoneMonthItemBinding;
import de.sydatia.babyapp.databinding.MilestonesFragmentBinding;
import de.sydatia.babyapp.databinding.PlayVideoActivityBinding;
import de.sydatia.babyapp.databinding.ProfileActivityBinding;
import de.sydatia.babyapp.databinding.ProfileFragmentBinding;
import de.sydatia.babyapp.databinding.ShareMilestoneDialogBinding;
import de.sydatia.babyapp.databinding.SplashScreenActivityBinding;
import de.sydatia.babyapp.databinding.StartupActivityBinding;
import de.sydatia.babyapp.databinding.ViewPhotoActivityBinding;

/**
 * Holds no instance fields, so any instance behaves the same as any other. The only shared data is
 * the static key array in InnerBrLookup, which is read-only as far as this class is concerned.
 */
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 19;
    public DataBinderMapper() {
    }

    /**
     * Picks the binding class purely by the layout id and hands it the given root view and binding
     * component, which are passed through unchanged. For example, R.layout.main_activity returns
     * MainActivityBinding.bind(view, bindingComponent), and R.layout.ecard_portrait returns
     * EcardPortraitBinding.bind(view, bindingComponent). The view must be the root inflated from
     * that same layout, since the bind method reads the view tree for its layout. Supporting a new
     * layout means adding a case here, a matching tag case in getLayoutId and the import for its
     * binding class.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Java requires each case label to be a compile-time constant, so every R.layout id used
        // here must be a constant field. Two labels with the same value would not compile, which
        // keeps the ids distinct and makes the order of the cases irrelevant.
        switch(layoutId) {
                // Each case returns at once, so there is no fall-through between layouts. The
                // statement that follows a label is the whole mapping for that id.
                case de.sydatia.babyapp.R.layout.activity_webview:
                    return ActivityWebviewBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.article_view_activity:
                    return ArticleViewActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.create_milestone_chooser_activity:
                    return CreateMilestoneChooserActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.create_milestone_chooser_view:
                    return CreateMilestoneChooserViewBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.data_protection_activity:
                    return DataProtectionActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_appointment:
                    return DevelopmentAppointmentBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_article:
                    return DevelopmentArticleBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_day:
                    return DevelopmentDayBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_development:
                    return DevelopmentDevelopmentBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_forum:
                    return DevelopmentForumBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_fragment:
                    return DevelopmentFragmentBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_hint:
                    return DevelopmentHintBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_milestone_article_header:
                    return DevelopmentMilestoneArticleHeaderBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_month_fragment:
                    return DevelopmentMonthFragmentBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_question:
                    return DevelopmentQuestionBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_quote:
                    return DevelopmentQuoteBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_reminder:
                    return DevelopmentReminderBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_reminder_photo:
                    return DevelopmentReminderPhotoBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_tabbar_custom_view:
                    return DevelopmentTabbarCustomViewBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.development_video:
                    return DevelopmentVideoBinding.bind(view, bindingComponent);
                // The landscape and portrait e-card layouts have separate ids and separate binding
                // classes. The caller's choice of layout id alone decides which binding is built.
                case de.sydatia.babyapp.R.layout.ecard_landscape:
                    return EcardLandscapeBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.ecard_portrait:
                    return EcardPortraitBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.ecard_preview_activity:
                    return EcardPreviewActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.feeding_history_header:
                    return FeedingHistoryHeaderBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.feeding_history_item:
                    return FeedingHistoryItemBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.feeding_widget_activity:
                    return FeedingWidgetActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.feeding_widget_bottle:
                    return FeedingWidgetBottleBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.feeding_widget_breast:
                    return FeedingWidgetBreastBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.feeding_widget_view:
                    return FeedingWidgetViewBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.fragment_webview:
                    return FragmentWebviewBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.guide_article:
                    return GuideArticleBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.guide_article_view_activity:
                    return GuideArticleViewActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.guide_content_fragment:
                    return GuideContentFragmentBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.guide_fragment:
                    return GuideFragmentBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.guide_tabbar_custom_view:
                    return GuideTabbarCustomViewBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.list_item_ad:
                    return ListItemAdBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.main_activity:
                    return MainActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.milestone_create_entry_activity:
                    return MilestoneCreateEntryActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.milestone_item:
                    return MilestoneItemBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.milestone_month_item:
                    return MilestoneMonthItemBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.milestones_fragment:
                    return MilestonesFragmentBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.play_video_activity:
                    return PlayVideoActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.profile_activity:
                    return ProfileActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.profile_fragment:
                    return ProfileFragmentBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.share_milestone_dialog:
                    return ShareMilestoneDialogBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.splash_screen_activity:
                    return SplashScreenActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.startup_activity:
                    return StartupActivityBinding.bind(view, bindingComponent);
                case de.sydatia.babyapp.R.layout.view_photo_activity:
                    return ViewPhotoActivityBinding.bind(view, bindingComponent);
        }
        // Reached only when no case matched, including an id of 0 from an unknown tag in
        // getLayoutId. Callers get null instead of an exception and must check for it before using
        // the binding.
        return null;
    }

    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    // Maps a layout tag to its layout resource id, or 0 if the tag is unknown.
    int getLayoutId(String tag) {
        // The null check comes before tag.hashCode(), because calling a method on a null reference
        // would throw a NullPointerException. A null tag gets the same 0 result as an unknown one.
        if (tag == null) {
            return 0;
        }
        // Switching on the String hash lets the method jump straight to one candidate instead of
        // comparing the tag against every known string in turn. Each case constant is the hash of
        // the literal it then compares against.
        final int code = tag.hashCode();
        // The order of the cases does not matter, because each hash constant is distinct and
        // labels cannot repeat. A tag whose hash matches no case skips the switch entirely and
        // ends at return 0.
        switch(code) {
            // The equals check is required because different strings can share a hash code. A tag
            // that lands on this case by hash but has different text breaks out of the switch and
            // ends at return 0 rather than returning the wrong layout.
            case -1315753401: {
                // The match is exact and case-sensitive, including the "layout/" prefix and the
                // "_0" suffix. For example, "layout/create_milestone_chooser_view" without the
                // suffix fails every equals check and returns 0.
                if(tag.equals("layout/create_milestone_chooser_view_0")) {
                    return de.sydatia.babyapp.R.layout.create_milestone_chooser_view;
                }
                // The break leaves the switch, so a hash match that fails the string check can
                // never fall through into the next case's body.
                break;
            }
            case -1178124097: {
                if(tag.equals("layout/guide_article_0")) {
                    return de.sydatia.babyapp.R.layout.guide_article;
                }
                break;
            }
            // Hash constants can be negative, as here, because String.hashCode wraps around the
            // int range. Negative values are ordinary int labels for the switch.
            case -2051054494: {
                if(tag.equals("layout/view_photo_activity_0")) {
                    return de.sydatia.babyapp.R.layout.view_photo_activity;
                }
                break;
            }
            case 640508655: {
                if(tag.equals("layout/guide_content_fragment_0")) {
                    return de.sydatia.babyapp.R.layout.guide_content_fragment;
                }
                break;
            }
            case -17198652: {
                if(tag.equals("layout/development_quote_0")) {
                    return de.sydatia.babyapp.R.layout.development_quote;
                }
                break;
            }
            case -49715993: {
                if(tag.equals("layout/development_appointment_0")) {
                    return de.sydatia.babyapp.R.layout.development_appointment;
                }
                break;
            }
            case -228793341: {
                if(tag.equals("layout/development_video_0")) {
                    return de.sydatia.babyapp.R.layout.development_video;
                }
                break;
            }
            // Each block follows the same pattern: hash case, exact string check, return of the
            // layout id, otherwise break. Editing one block means keeping its hash constant in
            // step with its string literal, or the block can never match.
            case 1261572841: {
                if(tag.equals("layout/feeding_history_header_0")) {
                    return de.sydatia.babyapp.R.layout.feeding_history_header;
                }
                break;
            }
            case -252854167: {
                if(tag.equals("layout/development_month_fragment_0")) {
                    return de.sydatia.babyapp.R.layout.development_month_fragment;
                }
                break;
            }
            case -690609223: {
                if(tag.equals("layout/feeding_widget_breast_0")) {
                    return de.sydatia.babyapp.R.layout.feeding_widget_breast;
                }
                break;
            }
            case -1219906568: {
                if(tag.equals("layout/milestone_item_0")) {
                    return de.sydatia.babyapp.R.layout.milestone_item;
                }
                break;
            }
            case -886250464: {
                if(tag.equals("layout/splash_screen_activity_0")) {
                    return de.sydatia.babyapp.R.layout.splash_screen_activity;
                }
                break;
            }
            case -1276785256: {
                if(tag.equals("layout/milestones_fragment_0")) {
                    return de.sydatia.babyapp.R.layout.milestones_fragment;
                }
                break;
            }
            case 949679562: {
                if(tag.equals("layout/play_video_activity_0")) {
                    return de.sydatia.babyapp.R.layout.play_video_activity;
                }
                break;
            }
            case 869275302: {
                if(tag.equals("layout/ecard_preview_activity_0")) {
                    return de.sydatia.babyapp.R.layout.ecard_preview_activity;
                }
                break;
            }
            case 1652859055: {
                if(tag.equals("layout/feeding_history_item_0")) {
                    return de.sydatia.babyapp.R.layout.feeding_history_item;
                }
                break;
            }
            case 561954561: {
                if(tag.equals("layout/development_hint_0")) {
                    return de.sydatia.babyapp.R.layout.development_hint;
                }
                break;
            }
            case -377926393: {
                if(tag.equals("layout/startup_activity_0")) {
                    return de.sydatia.babyapp.R.layout.startup_activity;
                }
                break;
            }
            case 1589732780: {
                if(tag.equals("layout/development_reminder_0")) {
                    return de.sydatia.babyapp.R.layout.development_reminder;
                }
                break;
            }
            case 901742441: {
                if(tag.equals("layout/guide_fragment_0")) {
                    return de.sydatia.babyapp.R.layout.guide_fragment;
                }
                break;
            }
            case 1241274340: {
                if(tag.equals("layout/list_item_ad_0")) {
                    return de.sydatia.babyapp.R.layout.list_item_ad;
                }
                break;
            }
            case 352420649: {
                if(tag.equals("layout/guide_article_view_activity_0")) {
                    return de.sydatia.babyapp.R.layout.guide_article_view_activity;
                }
                break;
            }
            case -1498437312: {
                if(tag.equals("layout/fragment_webview_0")) {
                    return de.sydatia.babyapp.R.layout.fragment_webview;
                }
                break;
            }
            // The bottle and breast feeding-widget layouts are told apart only by their full tag
            // strings. Each returns its own layout id, which getDataBinder then maps to
            // FeedingWidgetBottleBinding or FeedingWidgetBreastBinding.
            case 1388608242: {
                if(tag.equals("layout/feeding_widget_bottle_0")) {
                    return de.sydatia.babyapp.R.layout.feeding_widget_bottle;
                }
                break;
            }
            case -1330819999: {
                if(tag.equals("layout/main_activity_0")) {
                    return de.sydatia.babyapp.R.layout.main_activity;
                }
                break;
            }
            case 1951351388: {
                if(tag.equals("layout/milestone_create_entry_activity_0")) {
                    return de.sydatia.babyapp.R.layout.milestone_create_entry_activity;
                }
                break;
            }
            case -1216106621: {
                if(tag.equals("layout/development_development_0")) {
                    return de.sydatia.babyapp.R.layout.development_development;
                }
                break;
            }
            case 1338816076: {
                if(tag.equals("layout/development_tabbar_custom_view_0")) {
                    return de.sydatia.babyapp.R.layout.development_tabbar_custom_view;
                }
                break;
            }
            case -796444756: {
                if(tag.equals("layout/article_view_activity_0")) {
                    return de.sydatia.babyapp.R.layout.article_view_activity;
                }
                break;
            }
            case -1753099461: {
                if(tag.equals("layout/feeding_widget_activity_0")) {
                    return de.sydatia.babyapp.R.layout.feeding_widget_activity;
                }
                break;
            }
            case 684492810: {
                if(tag.equals("layout/development_fragment_0")) {
                    return de.sydatia.babyapp.R.layout.development_fragment;
                }
                break;
            }
            case -1933570931: {
                if(tag.equals("layout/share_milestone_dialog_0")) {
                    return de.sydatia.babyapp.R.layout.share_milestone_dialog;
                }
                break;
            }
            case 1294301105: {
                if(tag.equals("layout/create_milestone_chooser_activity_0")) {
                    return de.sydatia.babyapp.R.layout.create_milestone_chooser_activity;
                }
                break;
            }
            case 384707359: {
                if(tag.equals("layout/development_milestone_article_header_0")) {
                    return de.sydatia.babyapp.R.layout.development_milestone_article_header;
                }
                break;
            }
            case 1066746603: {
                if(tag.equals("layout/guide_tabbar_custom_view_0")) {
                    return de.sydatia.babyapp.R.layout.guide_tabbar_custom_view;
                }
                break;
            }
            case 1861376957: {
                if(tag.equals("layout/ecard_landscape_0")) {
                    return de.sydatia.babyapp.R.layout.ecard_landscape;
                }
                break;
            }
            case -2064004956: {
                if(tag.equals("layout/development_day_0")) {
                    return de.sydatia.babyapp.R.layout.development_day;
                }
                break;
            }
            case -1600774146: {
                if(tag.equals("layout/development_article_0")) {
                    return de.sydatia.babyapp.R.layout.development_article;
                }
                break;
            }
            case -189516452: {
                if(tag.equals("layout/profile_fragment_0")) {
                    return de.sydatia.babyapp.R.layout.profile_fragment;
                }
                break;
            }
            case -1369697701: {
                if(tag.equals("layout/profile_activity_0")) {
                    return de.sydatia.babyapp.R.layout.profile_activity;
                }
                break;
            }
            case -613753377: {
                if(tag.equals("layout/development_reminder_photo_0")) {
                    return de.sydatia.babyapp.R.layout.development_reminder_photo;
                }
                break;
            }
            case -911285551: {
                if(tag.equals("layout/feeding_widget_view_0")) {
                    return de.sydatia.babyapp.R.layout.feeding_widget_view;
                }
                break;
            }
            case 847692630: {
                if(tag.equals("layout/data_protection_activity_0")) {
                    return de.sydatia.babyapp.R.layout.data_protection_activity;
                }
                break;
            }
            case -1959013344: {
                if(tag.equals("layout/development_question_0")) {
                    return de.sydatia.babyapp.R.layout.development_question;
                }
                break;
            }
            case -1358771415: {
                if(tag.equals("layout/development_forum_0")) {
                    return de.sydatia.babyapp.R.layout.development_forum;
                }
                break;
            }
            case -2001569897: {
                if(tag.equals("layout/milestone_month_item_0")) {
                    return de.sydatia.babyapp.R.layout.milestone_month_item;
                }
                break;
            }
            case -2118359461: {
                if(tag.equals("layout/ecard_portrait_0")) {
                    return de.sydatia.babyapp.R.layout.ecard_portrait;
                }
                break;
            }
            // The case order here differs from the order in getDataBinder. The two methods are
            // linked only through the R.layout ids, not through any position.
            case 1223038783: {
                if(tag.equals("layout/activity_webview_0")) {
                    return de.sydatia.babyapp.R.layout.activity_webview;
                }
                break;
            }
        }
        // 0 is the "not found" result for unknown and hash-colliding tags alike. getDataBinder has
        // no case for it, so passing it on yields null.
        return 0;
    }

    /**
     * Looks a property id up by index in InnerBrLookup.sKeys. The range check rejects negative ids
     * and ids at or past the array length before indexing, so an out-of-range id returns null
     * instead of throwing ArrayIndexOutOfBoundsException. With the single entry shown, id 0
     * returns "_all", while id 1 or -1 returns null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are needed. Java arrays reject negative indexes as well as indexes past the
        // end.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * As a nested static class, this is initialised by the JVM only when sKeys is first accessed,
     * which here is through convertBrIdToString. Its array is therefore not built until a property
     * id is actually converted.
     */
    private static class InnerBrLookup {
        /**
         * The position of each name in this array is its numeric id. Entry 0 is "_all", and any
         * name added later takes the next index, which convertBrIdToString then accepts
         * automatically because it checks against the array length.
         */
        static String[] sKeys = new String[]{
            "_all"};
    }
}
