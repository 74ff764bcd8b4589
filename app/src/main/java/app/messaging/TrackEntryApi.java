package app.messaging;

/**
 * A GraphQL node with: track ref, id, name.
 */
public interface TrackEntryApi extends GraphQlNodeMarker {
    TrackRefApi getTrackRef();

    String getId();

    String getName();
}
