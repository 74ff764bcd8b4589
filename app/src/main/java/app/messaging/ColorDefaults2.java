/*
 * Exposes the shared ColorPalette singleton as a DEFAULT constant.
 */
package app.messaging;

public interface ColorDefaults2
{
    ColorPalette DEFAULT = ColorPalette.EMPTY_INSTANCE;
}
