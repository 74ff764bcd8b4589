package app.messaging;

/**
 * A GraphQL node with: action entry type and action entry.
 */
public interface ActionEntryHolderInterface extends GraphQlNodeMarker {
    MarkerLinkC getActionEntryTypeTwo();

    ActionEntryNodeInterface getActionEntry();
}
