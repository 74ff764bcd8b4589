/*
 * What ColorPalette3 builds its palettes with; DEFAULT_FACTORY is the DefaultPaletteFactory.
 */
package app.messaging;

public interface PaletteFactory {
}
