/*
 * A loader of content, as the content loader holders keep it. Callers only hand it on.
 */
package app.messaging;

public interface ContentLoader {
}
