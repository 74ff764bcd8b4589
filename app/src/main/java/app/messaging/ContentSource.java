/*
 * The source of a message's content that a mentions builder or a content mapper reads from.
 */
package app.messaging;

public interface ContentSource {
}
