/*
 * Holds one MeasureCallback reference, null until a caller sets it.
 */
package app.messaging;

public final class MeasureCallbackHolder {
    public MeasureCallback measureCallback;
}
