package app.messaging;

/**
 * A GraphQL node with: item.
 */
public interface DisplayItemHolder extends GraphQlNodeMarker {
    DisplayItem getItem();
}
