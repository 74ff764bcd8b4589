/*
 * Pairs a label with an int count; the label is null until assigned.
 */
package app.messaging;

public final class IntStringHolderH {
    public String label;
    public int count;
}
