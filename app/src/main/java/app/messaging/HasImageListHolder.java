package app.messaging;

/**
 * A GraphQL node with: image list, entry list. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface HasImageListHolder extends GraphQlNodeMarker {
    default HasImageList getImageList() {
        return null;
    }

    default HasImageList getEntryList() {
        return null;
    }
}
