package app.messaging;

/**
 * A GraphQL node with: count, source info, thumb info, link info, playable, id.
 */
public interface VideoDetailApi extends GraphQlNodeMarker {
    int getCount();

    VideoSourceInfoApi getSourceInfo();

    VideoThumbInfoApi getThumbInfo();

    VideoLinkInfoApi getLinkInfo();

    boolean isPlayable();

    String getId();
}
