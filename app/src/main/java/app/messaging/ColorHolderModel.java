package app.messaging;

/**
 * A GraphQL node with: size, colors, count.
 */
public interface ColorHolderModel extends GraphQlNodeMarker {
    SizeNodeModel getSize();

    ColorListModel getColors();

    CountNodeModel getCount();
}
