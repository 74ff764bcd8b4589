package app.messaging;

/**
 * A GraphQL node with: node ref.
 */
public interface StoryRef extends GraphQlNodeMarker {
    StoryFields3 asNodeRef();
}
