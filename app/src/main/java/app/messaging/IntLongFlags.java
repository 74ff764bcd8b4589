/*
 * Holds three ints, a long time, a CounterState, an IntHolderE and a flag.
 */
package app.messaging;

public final class IntLongFlags {
    public int first;
    public int second;
    public int third;
    public long time;
    public CounterState state;
    public IntHolderE holder;
    public boolean enabled;
}
