package app.messaging;

/**
 * A GraphQL node with: subtitle, id, name.
 */
public interface SubtitleItemApi extends GraphQlNodeMarker {
    SubtitleApi getSubtitle();

    String getId();

    String getName();
}
