package app.messaging;

/**
 * A GraphQL node with: track link, id, name.
 */
public interface TrackItemApi extends GraphQlNodeMarker {
    TrackLinkApi getTrackLink();

    String getId();

    String getName();
}
