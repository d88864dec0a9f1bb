/*
 * Common base for article body elements, each reporting its kind through type().
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;

public abstract class Content implements Parcelable {

  public abstract String type();
}
