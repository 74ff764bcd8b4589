/*
 * A node that wraps an author node.
 */
package app.messaging;

public interface AuthorWrapperApi extends GraphQlNodeMarker {
    AuthorNodeApi getAuthor();
}
