package app.messaging;

/**
 * A GraphQL node with: field list holder.
 */
public interface FieldListOwner extends GraphQlNodeMarker {
    FieldListHolder getFieldListHolder();
}
