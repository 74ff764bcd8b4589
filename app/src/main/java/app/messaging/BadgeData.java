package app.messaging;

/**
 * A GraphQL node with: config container.
 */
public interface BadgeData extends GraphQlNodeMarker {
    BadgeStoriesNode getConfigContainer();
}
