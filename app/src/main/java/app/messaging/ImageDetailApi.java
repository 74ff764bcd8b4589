package app.messaging;

/**
 * A GraphQL node with: id, title, subtitle, count, whether it plays, source info, link info.
 * ImageDetail reads each from its node.
 */
public interface ImageDetailApi extends GraphQlNodeMarker {
    String getId();

    String getTitle();

    String getSubtitle();

    int getCount();

    boolean isPlayable();

    ImageSourceInfoApi getSourceInfo();

    ImageLinkInfoApi getLinkInfo();
}
