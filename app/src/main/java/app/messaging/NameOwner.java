package app.messaging;

/**
 * A GraphQL node with: nameHolderProvider.
 */
public interface NameOwner extends GraphQlNodeMarker {
    default NameHolderProvider getNameHolderProvider() {
        return null;
    }
}
