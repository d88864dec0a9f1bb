/*
 * Copies the activity's two @State fields, imageUri and date, into a Bundle on save and back out
 * on restore. Keys are the field names, prefixed through the shared helper with this class's name.
 */
package de.sydatia.babyapp.ui.milestones.create_milestone;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class CreateMilestoneEntryActivity$$Icepick<T extends CreateMilestoneEntryActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("de.sydatia.babyapp.ui.milestones.create_milestone.CreateMilestoneEntryActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means a fresh start, so the fields keep their declared defaults.
    if (state == null) {
      return;
    }
    target.imageUri = H.getString(state, "imageUri");
    // LocalDate goes through the Serializable path, so the cast must match the type that save put
    // in.
    target.date = (LocalDate) H.getSerializable(state, "date");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "imageUri", target.imageUri);
    H.putSerializable(state, "date", target.date);
  }
}
