package app.messaging;

/**
 * A node with its id.
 */
public interface ChildItemData extends GraphQlNodeMarker {
    String getId();
}
