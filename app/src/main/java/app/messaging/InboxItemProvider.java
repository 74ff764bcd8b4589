/*
 * An inbox item's profile: its participants and whether it is muted or archived.
 */
package app.messaging;

public interface InboxItemProvider {
    MemberListProvider getParticipantConnection();

    boolean isMuted();

    boolean isArchived();
}
