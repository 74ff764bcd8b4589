/*
 * Holds an author list.
 */
package app.messaging;

public interface AuthorListHolder extends GraphQlNodeMarker {
    AuthorListProvider getAuthorList();
}
