/*
 * The common type of the AI bot's plug-in extensions (markers and query runners).
 */
package app.messaging;

public interface AiBotExtension {
}
