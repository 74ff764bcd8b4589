/*
 * An author, as AuthorWrapper.getAuthor returns it: its name.
 */
package app.messaging;

public interface AuthorNodeApi {
    AuthorNameApi getName();
}
