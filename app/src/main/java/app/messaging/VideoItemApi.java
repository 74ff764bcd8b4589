/*
 * A model view: VideoItem2 implements it over a model tree, and VideoHolder7.getVideoItem returns
 * it under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

public interface VideoItemApi {
    VideoSourceApi getSource();

    VideoThumbApi getThumb();

    VideoLinkApi getLink();

    String getId();
}
