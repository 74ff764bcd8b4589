/*
 * Holds a String label between int width and height fields.
 */
package app.messaging;

public final class IntStringState {
    public int width;
    public String label;
    public int height;
}
