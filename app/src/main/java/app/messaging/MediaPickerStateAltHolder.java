/*
 * Same shape as MediaPickerStateHolder: a mutable MediaPickerState, null until assigned.
 */
package app.messaging;

public final class MediaPickerStateAltHolder {

    public MediaPickerState value;

    public MediaPickerStateAltHolder() {}

    public MediaPickerStateAltHolder(int i) {}
}
