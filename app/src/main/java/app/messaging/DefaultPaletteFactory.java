/*
 * The PaletteFactory that ColorPalette3 uses unless it is given another (DEFAULT_FACTORY).
 */
package app.messaging;

public final class DefaultPaletteFactory implements PaletteFactory {
}
