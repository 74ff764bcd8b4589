package app.messaging;

/**
 * A GraphQL node with: slot d.
 */
public interface ConfigHolderModel extends GraphQlNodeMarker {
    AccountInfo3 getSlotD();
}
