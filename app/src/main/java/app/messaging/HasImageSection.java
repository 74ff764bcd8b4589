package app.messaging;

/**
 * A GraphQL node with: image list holder, entry holder. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface HasImageSection extends GraphQlNodeMarker {
    default HasImageListHolder getImageListHolder() {
        return null;
    }

    default HasImageListHolder getEntryHolder() {
        return null;
    }
}
