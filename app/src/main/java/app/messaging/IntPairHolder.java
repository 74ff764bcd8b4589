/*
 * Holds two primitive ints side by side, both defaulting to 0 until assigned.
 */
package app.messaging;

public final class IntPairHolder {
    public int first;
    public int second;
}
