package app.messaging;

/**
 * A GraphQL node with: kind block, media item. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface KindHolderView extends GraphQlNodeMarker {
    default KindBlockView getKindBlock() {
        return null;
    }

    default KindBlockView getMediaItem() {
        return null;
    }
}
