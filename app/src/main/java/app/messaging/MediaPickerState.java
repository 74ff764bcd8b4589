/*
 * The state of a composer's media picker; the holders keep the picker state that shows now.
 */
package app.messaging;

public final class MediaPickerState {
}
