package app.messaging;

/**
 * A GraphQL node with: action entry type.
 */
public interface ActionListNodeInterface extends GraphQlNodeMarker {
    MarkerLinkC getActionEntryType();
}
