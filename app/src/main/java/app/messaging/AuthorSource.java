/*
 * What AuthorNode4 gives (the owner SizedListNode hands out): the author and a badge string.
 */
package app.messaging;

public interface AuthorSource {
    IdSource getAuthor();

    String getBadge();
}
