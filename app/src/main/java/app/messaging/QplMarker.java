/*
 * A performance marker that listeners are told about: which marker it is and how long it has run,
 * in milliseconds.
 */
package app.messaging;

public interface QplMarker {
    int getMarkerId();

    int getDurationMs();
}
