/*
 * A model view: MediaRoot2 implements it over a model tree, and RootOwner.getMediaRoot returns it
 * under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

public interface MediaRootModel {
    DimensionsModel2 getRootMetrics();

    VideoModel2 getRootNamed();

    StickerModel4 getRootList();

    GifModel getRootItem();

    LinkModel10 getRootIdList();

    AudioModel2 getRootCount();
}
