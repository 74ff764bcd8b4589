package app.messaging;

/**
 * A GraphQL node with: foreign type.
 */
public interface TextNodeData extends GraphQlNodeMarker {
    ForeignEntityType getForeignType();
}
