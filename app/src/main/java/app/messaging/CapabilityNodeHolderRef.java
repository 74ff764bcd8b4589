/*
 * Points at a CapabilityNodeHolder, so the whole holder can be swapped in one assignment.
 */
package app.messaging;

public final class CapabilityNodeHolderRef {
    public CapabilityNodeHolder holder;
}
