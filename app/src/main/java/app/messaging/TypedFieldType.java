package app.messaging;

/**
 * A GraphQL node with: typed value.
 */
public interface TypedFieldType extends GraphQlNodeMarker {
    TreeNode141 getTypedValue();
}
