/*
 * Pairs a SuspendBlock with an EventSink; both fields start null and are set directly.
 */
package app.messaging;

public final class BlockSinkHolder {
    public SuspendBlock block;
    public EventSink sink;
}
