/*
 * Declares no members of its own; it only extends AiBotExtension under another name.
 */
package app.messaging;

public interface AiBotMarker extends AiBotExtension {
}
