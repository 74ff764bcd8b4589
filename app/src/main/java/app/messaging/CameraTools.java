/*
 * The camera's tools as the picker sees them: the PickerEventListener that currently receives the
 * picker's events, or null while none is set.
 */
package app.messaging;

public final class CameraTools {
    public PickerEventListener listener;
}
