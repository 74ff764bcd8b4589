/*
 * Pairs a pending intent handler with a label.
 */
package app.messaging;

public final class StringHolderE {
    public PendingIntentHandler item;
    public String label;
}
