package app.messaging;

/**
 * A GraphQL node with: palette.
 */
public interface PaletteHolderModel extends GraphQlNodeMarker {
    ColorHolderModel getPalette();
}
