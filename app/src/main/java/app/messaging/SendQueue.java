/*
 * The send queue that a composer state groups with its other collaborators (ComposerState5.sendQueue).
 */
package app.messaging;

public interface SendQueue {
}
