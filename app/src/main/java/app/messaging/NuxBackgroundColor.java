/*
 * The background that a nux row is drawn on: the scheme's surface colour, or none, so that the
 * screen behind shows through.
 */
package app.messaging;

public enum NuxBackgroundColor {
    SURFACE,
    TRANSPARENT
}
