/*
 * Mutable holder for a count and three flags, all starting at 0 or false.
 */
package app.messaging;

public final class IntFlags {
    public int count;
    public boolean first;
    public boolean second;
    public boolean third;

    public IntFlags() {}

    public IntFlags(int i) {}
}
