/*
 * A pinned message as PinnedMessageWrapper holds it: compared by identity.
 */
package app.messaging;

public class PinnedMessageType {
}
