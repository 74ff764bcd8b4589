/*
 * Carries one RemoteVideoParticipantView reference in a final field, set once by the constructor
 * without any null check.
 */
package app.messaging;

public final class RemoteVideoParticipantViewWrapper {
    public final RemoteVideoParticipantView remoteVideoParticipantView;

    public RemoteVideoParticipantViewWrapper(RemoteVideoParticipantView remoteVideoParticipantView) {
        this.remoteVideoParticipantView = remoteVideoParticipantView;
    }
}
