package app.messaging;

/**
 * A GraphQL node with: stories, posts. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface StoryTopLevelNode extends GraphQlNodeMarker {
    default OwnerRef2 getStories() {
        return null;
    }

    default CommentEdgeList getPosts() {
        return null;
    }
}
