/*
 * Holds a raw Set of items with int width and height.
 */
package app.messaging;

public final class SetState {
    public java.util.Set items;
    public int width;
    public int height;
}
