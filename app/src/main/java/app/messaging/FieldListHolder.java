package app.messaging;

/**
 * A GraphQL node with: field list.
 */
public interface FieldListHolder extends GraphQlNodeMarker {
    FieldListProvider getFieldList();
}
