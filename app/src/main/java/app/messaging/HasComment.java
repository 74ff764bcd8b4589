package app.messaging;

/**
 * A node that holds a comment.
 */
public interface HasComment {
    HasAuthor getComment();
}
