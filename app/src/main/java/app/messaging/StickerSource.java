package app.messaging;

/**
 * A GraphQL node with: grid.
 */
public interface StickerSource extends GraphQlNodeMarker {
    RowList3Interface getGrid();
}
