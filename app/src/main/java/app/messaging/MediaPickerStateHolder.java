/*
 * Keeps a mutable MediaPickerState, null until assigned; neither constructor sets it.
 */
package app.messaging;

public final class MediaPickerStateHolder {

    public MediaPickerState value;

    public MediaPickerStateHolder() {}

    public MediaPickerStateHolder(int i) {}
}
