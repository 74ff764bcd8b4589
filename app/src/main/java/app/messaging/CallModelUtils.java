/*
 * Questions about a call that its model answers: whether it is a video call, whether the local
 * participant is connected and has its microphone or camera on, and whether any remote participant is connected or connecting.
 * It also lists a call's participants (all of them, or the remote ones' ids) and finds a remote
 * participant by user id.
 * Participant state 7 is "in the meeting" (connected); state 6 is the step before it
 * (connecting), the two states the call status presenter counts as connected.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.call.gen.CallParticipant;

import java.util.ArrayList;
import java.util.List;

public final class CallModelUtils {
    private static final int STATE_CONNECTING = 6;
    private static final int STATE_CONNECTED = 7;

    private CallModelUtils() {
    }

    /** True when at least one remote participant is connecting or connected. */
    public static boolean isAnyParticipantConnectedOrConnecting(CallModel callModel) {
        if (callModel.remoteParticipants == null) {
            return false;
        }
        for (CallParticipant participant : callModel.remoteParticipants) {
            if (participant != null
                    && (participant.state == STATE_CONNECTING || participant.state == STATE_CONNECTED)) {
                return true;
            }
        }
        return false;
    }

    /** True when the local participant is connected (in the meeting). */
    public static boolean isSelfInConnectedState(CallModel callModel) {
        CallParticipant self = callModel.selfParticipant;
        return self != null && self.state == STATE_CONNECTED;
    }

    /**
     * The participants in the meeting (connected): the remote ones in their order, after the
     * local participant when includeSelf is set.
     */
    public static List<CallParticipant> getConnectedParticipants(CallModel callModel, boolean includeSelf) {
        List<CallParticipant> connected = new ArrayList<>();
        if (callModel == null) {
            return connected;
        }
        CallParticipant self = callModel.selfParticipant;
        if (includeSelf && self != null && self.state == STATE_CONNECTED) {
            connected.add(self);
        }
        if (callModel.remoteParticipants != null) {
            for (CallParticipant participant : callModel.remoteParticipants) {
                if (participant != null && participant.state == STATE_CONNECTED) {
                    connected.add(participant);
                }
            }
        }
        return connected;
    }

    /** True when the local participant's microphone is on (not muted). */
    public static boolean isSelfAudioOn(CallModel callModel) {
        return callModel.selfAudioOn;
    }

    /** True when the local participant's camera is on. */
    public static boolean isSelfVideoOn(CallModel callModel) {
        return callModel.selfVideoOn;
    }

    /** True for a call that was started with video: its invite asked for video. */
    public static boolean isVideoCall(CallModel callModel) {
        return callModel.inviteRequestedVideo;
    }

    /**
     * Every participant of the call: the local participant first, when there is one, then the
     * remote ones in their order.
     */
    public static List<CallParticipant> getAllParticipants(CallModel callModel) {
        List<CallParticipant> all = new ArrayList<>();
        if (callModel.selfParticipant != null) {
            all.add(callModel.selfParticipant);
        }
        if (callModel.remoteParticipants != null) {
            for (CallParticipant participant : callModel.remoteParticipants) {
                if (participant != null) {
                    all.add(participant);
                }
            }
        }
        return all;
    }

    /** The user ids of the remote participants, in their order. */
    public static String[] getRemoteIds(CallModel callModel) {
        List<String> ids = new ArrayList<>();
        if (callModel.remoteParticipants != null) {
            for (CallParticipant participant : callModel.remoteParticipants) {
                if (participant != null) {
                    ids.add(participant.userId);
                }
            }
        }
        return ids.toArray(new String[0]);
    }

    /** The remote participant with the given user id, or null when none has it. */
    public static CallParticipant findParticipant(CallModel callModel, String userId) {
        if (callModel.remoteParticipants != null) {
            for (CallParticipant participant : callModel.remoteParticipants) {
                if (participant != null && userId.equals(participant.userId)) {
                    return participant;
                }
            }
        }
        return null;
    }
}
