/*
 * A growable list of ints; the constructor takes the starting capacity.
 */
package app.messaging;

public final class IntArrayBuffer {
    public int[] values;
    public int size;

    public IntArrayBuffer(int capacity) {
        this.values = new int[capacity];
    }
}
