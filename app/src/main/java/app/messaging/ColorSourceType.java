/*
 * The interface that ColorModel implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ColorSourceType {
    String getColor();
    int getLevel();
}
