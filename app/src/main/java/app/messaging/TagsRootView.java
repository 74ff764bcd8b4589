package app.messaging;

/**
 * A GraphQL node with: media node, tags holder. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface TagsRootView extends GraphQlNodeMarker {
    default KindHolderView getMediaNode() {
        return null;
    }

    default KindHolderView getTagsHolder() {
        return null;
    }
}
