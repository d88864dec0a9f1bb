/*
 * Gives each tracked screen a name that GaTracker sends as its screen name.
 */
package de.sydatia.babyapp.app.tracking;

public interface Screen {
    String name();
}
