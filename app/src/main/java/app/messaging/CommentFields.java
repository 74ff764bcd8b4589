package app.messaging;

/**
 * A GraphQL node with: post.
 */
public interface CommentFields extends GraphQlNodeMarker {
    PostFields getPost();
}
