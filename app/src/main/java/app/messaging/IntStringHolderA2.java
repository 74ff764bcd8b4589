/*
 * Pairs an int count with a label, the count defaulting to zero.
 */
package app.messaging;

public final class IntStringHolderA2 {
    public int count;
    public String label;
}
