package app.messaging;

/**
 * A node that holds its view item details.
 */
public interface ItemViewProvider extends GraphQlNodeMarker {
    LocationDetailType getViewItemDetails();
}
