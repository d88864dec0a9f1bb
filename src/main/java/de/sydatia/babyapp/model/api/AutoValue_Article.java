/*
 * Lets Article values travel in a Parcel: module is written as its enum name, head as a nested
 * Parcelable and the raw content maps as a generic list, and all three are read back in that
 * order. A restored article has no contentList until getHtmlContent or getLinks builds it.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.model.api.article.Head;

import java.util.List;
import java.util.Map;

final class AutoValue_Article extends $AutoValue_Article {

  public static final Parcelable.Creator<AutoValue_Article> CREATOR
      = new Parcelable.Creator<AutoValue_Article>() {
    @Override
    public AutoValue_Article createFromParcel(Parcel in) {
      return new AutoValue_Article(
          Article.Module.valueOf(in.readString()), 
          in.<Head>readParcelable(Head.class.getClassLoader()), 
      in.readArrayList(Object.class.getClassLoader()));
    }

    @Override
    public AutoValue_Article[] newArray(int size) {
      return new AutoValue_Article[size];
    }
  };

  AutoValue_Article(
      Article.Module module,
      Head head,
      List<Map<String, Object>> rawContent) {
    super(module, head, rawContent);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The enum is stored by its name, so name() needs a non-null module, and valueOf in
    // createFromParcel throws on a name that matches no constant.
    dest.writeString(module().name());
    dest.writeParcelable(head(), flags);
    dest.writeList(rawContent());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
