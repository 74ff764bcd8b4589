/*
 * The interface that InboxParticipant implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface InboxParticipantNode {
    String getAvatarUrl();
    String getDisplayName();
    String getValue();
}
