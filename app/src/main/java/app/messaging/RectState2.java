/*
 * Stores rectangle edges plus padding and margin as plain ints. Nothing checks that left is not
 * greater than right.
 */
package app.messaging;

public final class RectState2 {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int padding;
    public int margin;
}
