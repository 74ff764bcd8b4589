package app.messaging;

/**
 * A GraphQL node with: reel list.
 */
public interface ReelList extends GraphQlNodeMarker {
    CountContainer3 getReelList();
}
