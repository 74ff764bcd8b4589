package app.messaging;

/**
 * A GraphQL node with: root count, root id list, root item, root list, root metrics, root named.
 */
public interface MediaRootModel extends GraphQlNodeMarker {
    AudioModel2 getRootCount();

    LinkModel10 getRootIdList();

    GifModel getRootItem();

    StickerModel4 getRootList();

    DimensionsModel2 getRootMetrics();

    VideoModel2 getRootNamed();
}
