/*
 * Pairs a FlowSource with a FlowSink reference.
 */
package app.messaging;

public final class SourceSink {
    public FlowSource source;
    public FlowSink sink;
}
