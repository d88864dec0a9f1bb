/*
 * Describes one analytics event as a category, an action and an optional label.
 */
package de.sydatia.babyapp.app.tracking;

public interface TrackingEvent {

    String category();

    String action();

    String label();

}
