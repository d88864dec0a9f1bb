/*
 * Models an article read from JSON: module and head are typed properties, while the content array
 * is kept as raw maps and turned into typed Content objects afterwards. ArticleTypeAdapter wraps
 * the AutoValue adapter and calls initContent after each read to build contentList. getHtmlContent
 * and getLinks build that list with the app's Gson when it is still null, as it is for an article
 * rebuilt from a Parcel. The other helpers pick the first usable image, HTML text, link list, link
 * and credit name, and the HTML has the stored baby name put into its placeholders.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.article.Content;
import de.sydatia.babyapp.model.api.article.Credit;
import de.sydatia.babyapp.model.api.article.Head;
import de.sydatia.babyapp.model.api.article.Image;
import de.sydatia.babyapp.model.api.article.TeaserListElement;
import de.sydatia.babyapp.model.api.article.TextElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class Article implements Parcelable {

    /**
     * getHtmlContent replaces both spellings of the placeholder: the capitalised one with babyName
     * and the lower-case one with babyName_2.
     */
    public static final String BABY_NAME_PLACEHOLDER = "[Dein Baby]";

    public static final String BABY_NAME_PLACEHOLDER_2 = "[dein Baby]";

    public enum Module {
        @SerializedName("appointment")
        APPOINTMENT,
        @SerializedName("standardArticle")
        STANDARD_ARTICLE,
        @SerializedName("video")
        VIDEO,
        /**
         * Both webPage and weblink in incoming JSON map to WEB_PAGE, and Gson writes the constant
         * back as webPage.
         */
        @SerializedName(value = "webPage", alternate = "weblink")
        WEB_PAGE,
        @SerializedName("quote")
        QUOTE,
        @SerializedName("question")
        QUESTION,
        @SerializedName("reminder")
        REMINDER,
        @SerializedName("hint")
        HINT,
        @SerializedName("development")
        DEVELOPMENT,
        @SerializedName("forum")
        FORUM,
    }

    /**
     * The entries are kept untyped because each entry's shape depends on its type key; initContent
     * converts them later.
     */
    @Nullable
    @SerializedName("content")
    abstract List<Map<String, Object>> rawContent();

    /**
     * This is not one of the value properties. It is null until initContent runs, and content()
     * returns null in that state instead of building the list.
     */
    private List<Content> contentList;

    public List<Content> content() {
        return contentList;
    }

    /**
     * Each map is serialized back to JSON and parsed again as the class its type string names:
     * textElement becomes TextElement and teaserListElement becomes TeaserListElement. Maps with
     * any other type, or with no String type, are dropped, so [{type:textElement},{type:x},{}]
     * gives a list of one. Every call replaces the list rather than adding to it.
     */
    private void initContent(Gson gson) {
        contentList = new ArrayList<>();

        if (rawContent() != null) {
            for (Map<String, Object> map : rawContent()) {
                if (map.get("type") instanceof String) {
                    String json = gson.toJson(map);
                    Content content = null;
                    switch ((String) map.get("type")) {
                        case "textElement":
                            content = gson.fromJson(json, TextElement.class);
                            break;
                        case "teaserListElement":
                            content = gson.fromJson(json, TeaserListElement.class);
                            break;
                    }
                    if (content != null) {
                        contentList.add(content);
                    }

                }
            }
        }
    }

    public abstract Module module();

    public abstract Head head();

    public abstract Article withHead(Head head);

    public static TypeAdapter<Article> typeAdapter(Gson gson) {
        return new ArticleTypeAdapter(gson);
    }

    /**
     * Both directions go to the AutoValue adapter, and only read adds the content step, so written
     * JSON still carries the raw content maps.
     */
    private static class ArticleTypeAdapter extends TypeAdapter<Article> {

        private Gson gson;

        private TypeAdapter<Article> adapter;

        ArticleTypeAdapter(Gson gson) {
            this.gson = gson;
            this.adapter = new $AutoValue_Article.GsonTypeAdapter(gson);
        }

        @Override
        public void write(JsonWriter out, Article value) throws IOException {
            adapter.write(out, value);
        }

        @Override
        public Article read(JsonReader in) throws IOException {
            Article article = adapter.read(in);
            article.initContent(gson);
            return article;
        }
    }

    /**
     * Returns the first head image whose src is not blank, or null when there are no images or
     * none of them has a source.
     */
    @Nullable
    public Image getImage() {
        if (head().images() != null) {
            for (Image image : head().images()) {
                if (Strings.isBlank(image.src())) {
                    continue;
                }
                return image;
            }
        }

        return null;
    }

    @Nullable
    public String getHtmlContent() {
        // The list is built here for an instance that did not come through ArticleTypeAdapter,
        // using the Gson held by the app component.
        if (contentList == null) {
            initContent(App.component().gson());
        }

        for (Content content : contentList) {
            if (!(content instanceof TextElement)) {
                continue;
            }
            TextElement textElement = (TextElement) content;
            if (Strings.isBlank(textElement.contentHtml())) {
                continue;
            }

            // The name preference is read inside the loop, but the method returns at the first
            // TextElement with non-blank HTML, so the preference is read at most once.
            String babyName = App.component().prefs().babyName().get();
            String babyName_2 = babyName;

            // With no stored name, two separate string resources fill the two placeholder
            // spellings; with a stored name, both spellings get the same value.
            if (Strings.isBlank(babyName)) {
                babyName = App.instance().getString(R.string.babyname_default);
                babyName_2 = App.instance().getString(R.string.babyname_default_2);
            }

            String html = textElement.contentHtml();

            if (!Strings.isBlank(html)) {
                html = html
                        .replace(BABY_NAME_PLACEHOLDER, babyName)
                        .replace(BABY_NAME_PLACEHOLDER_2, babyName_2);
            }

            return html;
        }

        return null;
    }

    /**
     * Returns the first TeaserListElement in content order, or null if there is none.
     */
    public TeaserListElement getLinks() {
        if (contentList == null) {
            initContent(App.component().gson());
        }

        for (Content content : contentList) {
            if (!(content instanceof TeaserListElement)) {
                continue;
            }

            return (TeaserListElement) content;
        }

        return null;
    }

    /**
     * Gives the linkUrl of the first teaser entry only. A null entries list, an empty list or a
     * null linkUrl on that first entry all give null, even when later entries have links.
     */
    public String getLink() {
        TeaserListElement links = getLinks();

        if (links != null && links.entries() != null && !links.entries().isEmpty() &&
                links.entries().get(0).linkUrl() != null) {
            return links.entries().get(0).linkUrl();
        }

        return null;
    }

    /**
     * Takes the first credit whose name is not blank; blank names are skipped, and the result is
     * null when no credit is left.
     */
    @Nullable
    public String getCredit() {
        String credit = null;

        if (head().credits() != null) {
            for (Credit entry : head().credits()) {
                if (Strings.isBlank(entry.name())) {
                    continue;
                }
                credit = entry.name();
                break;
            }
        }

        return credit;
    }
}
