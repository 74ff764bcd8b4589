package app.messaging;

/**
 * A GraphQL node with: label ref.
 */
public interface LabelWrapperContract extends GraphQlNodeMarker {
    LabelEntryContract getLabelRef();
}
