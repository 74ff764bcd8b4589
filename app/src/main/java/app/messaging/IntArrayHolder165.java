/*
 * Holds an index array that starts empty and a count that starts at zero.
 */
package app.messaging;

public final class IntArrayHolder165 {

    public int[] indices;
    public int count;

    public IntArrayHolder165() {
        indices = new int[0];
    }
}
