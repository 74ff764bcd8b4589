package app.messaging;

/**
 * A GraphQL node that tells whether its item is pinned (Check, Visible).
 */
public interface PinnedFlag extends GraphQlNodeMarker {
    boolean isPinned();
}
