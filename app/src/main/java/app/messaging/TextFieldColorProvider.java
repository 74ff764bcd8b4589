/*
 * The solid colour that a text field paints its cursor with, as a packed Compose colour value
 * (ColorValue.defaultValue when unspecified).
 */
package app.messaging;

public final class TextFieldColorProvider {
    public final long color;

    public TextFieldColorProvider(long color) {
        this.color = color;
    }
}
