package app.messaging;

/**
 * A GraphQL node with: node ref.
 */
public interface CommentRef extends GraphQlNodeMarker {
    CommentConnection3 asNodeRef();
}
