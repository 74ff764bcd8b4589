/*
 * A request to start a one-to-one call: the thread and peer it calls, whether it starts with
 * video, the request's id, the label of where it was started (callSource), the trigger and the
 * surface's display string. The launcher copies peerId, threadKey, displayName and callSource
 * into the call's start params.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CallRequest {
    public final ThreadKey threadKey;
    public final Object surfaceLoggingParams;
    public final String requestId;
    public final String callSource;
    public final String trigger;
    public final String displayName;
    public final Object firstExtra;
    public final Object secondExtra;
    public final long peerId;
    public final boolean isVideo;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;

    public CallRequest(ThreadKey threadKey, Object surfaceLoggingParams, String requestId, String callSource, String trigger, String displayName, Object firstExtra, Object secondExtra, long peerId, boolean isVideo, boolean firstOption, boolean secondOption, boolean thirdOption) {
        this.threadKey = threadKey;
        this.surfaceLoggingParams = surfaceLoggingParams;
        this.requestId = requestId;
        this.callSource = callSource;
        this.trigger = trigger;
        this.displayName = displayName;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.peerId = peerId;
        this.isVideo = isVideo;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }
}
