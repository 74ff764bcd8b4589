/*
 * Holds one ColorRange built once from two fixed int arguments.
 */
package app.messaging;

public abstract class ColorHolder4 {
    public static final ColorRange color;

    static {
        color = new ColorRange(855638016, 0);
    }
}
