/*
 * Makes the article holder parcelable. writeToParcel writes the article as a Parcelable, and
 * CREATOR reads it back with Article's class loader, rebuilding the holder through the same
 * null-checking constructor.
 */
package de.sydatia.babyapp.ui.development.month;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.model.api.Article;

final class AutoValue_ArticleViewActivity_Args extends $AutoValue_ArticleViewActivity_Args {

    public static final Parcelable.Creator<AutoValue_ArticleViewActivity_Args> CREATOR = new Parcelable.Creator<AutoValue_ArticleViewActivity_Args>() {
        @Override
        public AutoValue_ArticleViewActivity_Args createFromParcel(Parcel in) {
            // If the parcel yields a null article, the constructor throws a NullPointerException
            // rather than producing an empty holder.
            return new AutoValue_ArticleViewActivity_Args(
                    (Article) in.readParcelable(Article.class.getClassLoader()));
        }

        @Override
        public AutoValue_ArticleViewActivity_Args[] newArray(int size) {
            return new AutoValue_ArticleViewActivity_Args[size];
        }
    };

    AutoValue_ArticleViewActivity_Args(
            Article article) {
        super(article);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(article(), flags);
    }

    @Override
    public int describeContents() {
        // Zero marks the contents as holding no file descriptors.
        return 0;
    }

}
