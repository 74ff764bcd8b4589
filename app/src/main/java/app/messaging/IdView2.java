package app.messaging;

/**
 * A GraphQL node read for its id (a note's song).
 */
public interface IdView2 extends GraphQlNodeMarker {
    String getId();
}
