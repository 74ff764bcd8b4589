package app.messaging;

/**
 * A GraphQL node with: block list holder, profile page holder. Each implementer gives the members
 * it reads; the others stay empty.
 */
public interface BlockListOwner extends GraphQlNodeMarker {
    default BlockListHolder2 getBlockListHolder() {
        return null;
    }

    default BlockListHolder2 getProfilePageHolder() {
        return null;
    }
}
