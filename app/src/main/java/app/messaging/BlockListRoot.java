package app.messaging;

/**
 * A GraphQL node with: block list owner, profile page. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface BlockListRoot extends GraphQlNodeMarker {
    default BlockListOwner getBlockListOwner() {
        return null;
    }

    default BlockListOwner getProfilePage() {
        return null;
    }
}
