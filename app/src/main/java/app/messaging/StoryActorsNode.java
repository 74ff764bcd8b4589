package app.messaging;

/**
 * A GraphQL node with: stories, posts. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface StoryActorsNode extends GraphQlNodeMarker {
    default ReactionsPageNode getStories() {
        return null;
    }

    default ActorDetailsNode getPosts() {
        return null;
    }
}
