package com.facebook.messaging.model.threads;

/**
 * The call going on in a thread, as the last call delta told it: when it was told, the call's
 * state (NO_ONGOING_CALL, AUDIO_GROUP_CALL, VIDEO_GROUP_CALL, ... or UNKNOWN), who started it,
 * the call server's info, and whether the call will move to a thread of its own.
 */
public final class ThreadRtcCallInfoData {
    public final Long timestampMs;
    public final String callState;
    public final String initiatorId;
    public final String serverInfoData;
    public final boolean willExpandToNewThread;

    public ThreadRtcCallInfoData(Long timestampMs, String callState, String initiatorId, String serverInfoData,
            boolean willExpandToNewThread) {
        this.timestampMs = timestampMs;
        this.callState = callState;
        this.initiatorId = initiatorId;
        this.serverInfoData = serverInfoData;
        this.willExpandToNewThread = willExpandToNewThread;
    }
}
