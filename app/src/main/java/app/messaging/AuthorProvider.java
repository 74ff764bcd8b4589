/*
 * A node with an author type.
 */
package app.messaging;

public interface AuthorProvider extends GraphQlNodeMarker {
    AuthorType getAuthor();
}
