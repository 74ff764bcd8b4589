/*
 * Holds three ints named x, y and z and an int array in mutable fields.
 */
package app.messaging;

public final class IntArrayState {
    public int x;
    public int y;
    public int z;
    public int[] values;
}
