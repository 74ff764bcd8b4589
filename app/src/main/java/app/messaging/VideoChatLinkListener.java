package app.messaging;

/**
 * Told when a field of a video chat link changes; each callback does nothing unless a listener
 * overrides it.
 */
public abstract class VideoChatLinkListener {
    public void onWaitingRoomChanged() {
    }

    public void onStatusChanged() {
    }

    public void onActiveCallParticipantsChanged() {
    }

    public void onLastActivityTimeChanged() {
    }

    public void onRingableParticipantsChanged() {
    }

    public void onCallIdentityChanged() {
    }

    public void onRingingEnabledChanged() {
    }

    public void onAudioOnlyChanged() {
    }

    public void onPublicChanged() {
    }
}
