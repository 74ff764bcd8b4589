/*
 * Pairs an Alignment3 with a Callback; this class sets neither field.
 */
package app.messaging;

public final class CallbackAlignmentHolder {
    public Alignment3 alignment;
    public Callback callback;
}
