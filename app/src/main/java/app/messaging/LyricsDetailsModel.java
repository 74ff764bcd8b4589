package app.messaging;

/**
 * A GraphQL node with: details.
 */
public interface LyricsDetailsModel extends GraphQlNodeMarker {
    BodyView2 getDetails();
}
