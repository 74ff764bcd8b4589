/*
 * Self-referencing node holding two ints, an int array and a long array.
 */
package app.messaging;

public final class NestedIntState {
    public NestedIntState child;
    public int x;
    public int[] values;
    public int y;
    public long[] stamps;
}
