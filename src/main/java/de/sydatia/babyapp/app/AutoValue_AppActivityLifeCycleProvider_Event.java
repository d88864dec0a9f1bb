/*
 * Immutable value for AppActivityLifeCycleProvider.Event. It holds a non-null activity and event
 * and defines equality and hashing over both fields.
 */
package de.sydatia.babyapp.app;

import android.app.Activity;

import com.trello.rxlifecycle.android.ActivityEvent;

final class AutoValue_AppActivityLifeCycleProvider_Event extends AppActivityLifeCycleProvider.Event {

  private final Activity activity;
  private final ActivityEvent event;

  AutoValue_AppActivityLifeCycleProvider_Event(
      Activity activity,
      ActivityEvent event) {
    // Both fields are rejected when null, so equals and hashCode can dereference them without
    // checks.
    if (activity == null) {
      throw new NullPointerException("Null activity");
    }
    this.activity = activity;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public Activity activity() {
    return activity;
  }

  @Override
  public ActivityEvent event() {
    return event;
  }

  @Override
  public String toString() {
    return "Event{"
        + "activity=" + activity + ", "
        + "event=" + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Event implementation can compare equal, since the other side is read through its
    // accessors rather than its fields.
    if (o instanceof AppActivityLifeCycleProvider.Event) {
      AppActivityLifeCycleProvider.Event that = (AppActivityLifeCycleProvider.Event) o;
      return (this.activity.equals(that.activity()))
           && (this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn (activity, then event), multiplies by 1000003 and
    // XORs in that field's hash.
    int h = 1;
    h *= 1000003;
    h ^= activity.hashCode();
    h *= 1000003;
    h ^= event.hashCode();
    return h;
  }

}
