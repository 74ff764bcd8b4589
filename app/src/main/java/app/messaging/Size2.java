/*
 * Mutable width and height, both starting at zero.
 */
package app.messaging;

public final class Size2 {
    public int width;
    public int height;

    public Size2() {
    }

    public Size2(int i) {
    }
}
