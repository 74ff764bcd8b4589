package app.messaging;

/**
 * A GraphQL node with: action entry type.
 */
public interface ActionEntryNodeInterface extends GraphQlNodeMarker {
    MarkerLinkC getActionEntryTypeAlt();
}
