/*
 * Holds a count, an IntLongStringHolder3, a HolderState and an enabled flag.
 */
package app.messaging;

public final class IntStateFlag {
    public int count;
    public IntLongStringHolder3 holder;
    public HolderState state;
    public boolean enabled;
}
