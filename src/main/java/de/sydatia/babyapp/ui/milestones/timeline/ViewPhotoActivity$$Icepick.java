/*
 * Saves ViewPhotoActivity's imageUri field into a Bundle and restores it from one. It stores the
 * field under the key "imageUri" through a helper that uses this class's name as a key prefix.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ViewPhotoActivity$$Icepick<T extends de.sydatia.babyapp.ui.milestones.timeline.ViewPhotoActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("de.sydatia.babyapp.ui.milestones.timeline.ViewPhotoActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Without saved state, imageUri keeps its current value.
    if (state == null) {
      return;
    }
    target.imageUri = H.getString(state, "imageUri");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "imageUri", target.imageUri);
  }
}
