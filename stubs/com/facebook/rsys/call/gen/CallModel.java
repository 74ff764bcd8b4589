/*
 * Stand-in for the maker's RTC library (rsys) generated call model, which can't be had: an
 * immutable snapshot of a call as the native call engine reports it to the app's presenters.
 */
package com.facebook.rsys.call.gen;

import java.util.ArrayList;

public final class CallModel {
    /** The call's state code. */
    public final int inCallState;
    /** The id that every participant's engine shares for this call. */
    public final String sharedCallId;
    public final CallParticipant selfParticipant;
    public final ArrayList<CallParticipant> remoteParticipants;
    /** The direction code that the call started with. */
    public final int initialDirection;
    public final boolean inviteRequestedVideo;
    public final int connectionQuality;
    public final long rejoinAttempts;
    /** Whether the local participant's microphone is sending (not muted). */
    public final boolean selfAudioOn;
    /** Whether the local participant's camera is sending. */
    public final boolean selfVideoOn;

    public CallModel(int inCallState, String sharedCallId, CallParticipant selfParticipant,
            ArrayList<CallParticipant> remoteParticipants, int initialDirection,
            boolean inviteRequestedVideo, int connectionQuality, long rejoinAttempts,
            boolean selfAudioOn, boolean selfVideoOn) {
        this.inCallState = inCallState;
        this.sharedCallId = sharedCallId;
        this.selfParticipant = selfParticipant;
        this.remoteParticipants = remoteParticipants;
        this.initialDirection = initialDirection;
        this.inviteRequestedVideo = inviteRequestedVideo;
        this.connectionQuality = connectionQuality;
        this.rejoinAttempts = rejoinAttempts;
        this.selfAudioOn = selfAudioOn;
        this.selfVideoOn = selfVideoOn;
    }
}
