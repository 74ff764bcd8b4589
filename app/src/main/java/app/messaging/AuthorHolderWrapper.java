/*
 * The author holder node that AuthorHolderNode implements: the author it wraps.
 */
package app.messaging;

public interface AuthorHolderWrapper {
    AuthorHolder4 getAuthorHolder();
}
