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

    /** Throws IndexOutOfBoundsException unless index is one of the size entries in use. */
    public static void checkIndex(IntArrayBuffer buffer, int index) {
        if (index < 0 || index >= buffer.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + buffer.size);
        }
    }
}
