/*
 * Four int edges and a visibility flag, all public and mutable.
 */
package app.messaging;

public final class LayoutBounds {
    public int top;
    public int left;
    public int bottom;
    public int right;
    public boolean visible;
}
