/*
 * A section of data the composer and its surfaces keep (flags, a composer state, a snippet,
 * a message key, search results …).
 */
package app.messaging;

public interface ComposerSection {
}
