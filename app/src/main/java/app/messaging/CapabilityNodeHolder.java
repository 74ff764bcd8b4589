/*
 * Pairs a GraphNode with a Capability in public fields that start null.
 */
package app.messaging;

public final class CapabilityNodeHolder {
    public GraphNode node;
    public Capability capability;
}
