package app.messaging;

/**
 * A GraphQL node with: count, id, link info, source info, subtitle, title, playable.
 */
public interface AudioDetailApi extends GraphQlNodeMarker {
    int getCount();

    String getId();

    AudioLinkInfoApi getLinkInfo();

    AudioSourceInfoApi getSourceInfo();

    String getSubtitle();

    String getTitle();

    boolean isPlayable();
}
