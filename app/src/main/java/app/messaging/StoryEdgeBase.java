package app.messaging;

/**
 * A GraphQL node with: node ref.
 */
public interface StoryEdgeBase extends GraphQlNodeMarker {
    StoryRef asNodeRef();
}
