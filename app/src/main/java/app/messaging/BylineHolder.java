/*
 * A node with: author and path.
 * Its nodes read getAuthor/getPath under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface BylineHolder extends GraphQlNodeMarker {
    default AuthorInfo2 getAuthor() {
        return getPath();
    }

    default AuthorInfo2 getPath() {
        return getAuthor();
    }
}
