/*
 * The sender handle of a composer state (ComposerState12.sender).
 */
package app.messaging;

public interface SenderHandle {
}
