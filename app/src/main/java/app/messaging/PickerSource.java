/*
 * Where a media picker's resource was chosen from, as SelectionCallbacks.onResourceChosen reports it;
 * no member of it is read there.
 */
package app.messaging;

public class PickerSource {
}
