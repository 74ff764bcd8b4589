/*
 * A model node with an author: an author, a user, a song list, or a position and score. Each node
 * gives the parts it has; the others read as null, 0 or false.
 */
package app.messaging;

public interface AuthorInterface {
    default Object getAuthor() {
        return null;
    }

    default int getPosition() {
        return 0;
    }

    default int getScore() {
        return 0;
    }

    default CommentListInterface getSongList() {
        return null;
    }

    default SecondaryMediaInterface getUser() {
        return null;
    }

    default boolean hasPosition() {
        return false;
    }

    default boolean hasScore() {
        return false;
    }
}
