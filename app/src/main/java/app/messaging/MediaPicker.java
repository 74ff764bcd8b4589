/*
 * The media picker that a composer opens; the holders only keep it.
 */
package app.messaging;

public interface MediaPicker {
}
