package app.messaging;

/**
 * A GraphQL node with: details.
 */
public interface LinkItemData extends GraphQlNodeMarker {
    LinkDetailsData getDetails();
}
