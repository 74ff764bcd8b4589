/*
 * Toggles two per-call flags for an active call. Both methods read the current flags from the call
 * metadata's VideoToggleState extra, treat a missing extra as both false, and do nothing when the
 * requested value already matches. setRtcPaused pauses or resumes the shared RTC queue, arms a
 * 15-second timeout runnable on pause and reports the change through the call's callback.
 * setRpStateFlag dispatches the new value through a service reached from the call's title
 * provider. Both methods require the call to have metadata.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public abstract class CallPauseHelper {
    public static final void setRtcPaused(ActiveCallInfo activeCallInfo, boolean z) {
        ThreadMetadata3 callMetadata = InternalHelpers.getMetadata(activeCallInfo);
        Preconditions2.requireNonNull(callMetadata, 0);
        VideoToggleState videoToggleState2 = (VideoToggleState) callMetadata.getExtra(VideoToggleState.class);
        if (videoToggleState2 == null) {
            videoToggleState2 = new VideoToggleState(false, false);
        }
        if (videoToggleState2.paused != z) {
            RtcQueueHolder rtcQueueHolder;
            // The registry instance is read under its lock and may be null; then the queue step is
            // skipped, but the timeout and callback still run.
            synchronized (RtcQueueRegistry.lock) {
                rtcQueueHolder = RtcQueueRegistry.instance;
            }
            if (z) {
                if (rtcQueueHolder != null) {
                    rtcQueueHolder.queue.pauseRtcQueue();
                }
                ((Handler) ServiceLocator2.get(16407)).postDelayed(new RtcPauseTimeoutRunnable(activeCallInfo), TimeUnit.SECONDS.toMillis(15L));
            } else if (rtcQueueHolder != null) {
                rtcQueueHolder.queue.resumeRtcQueue();
            }
            // The cast assumes the call info is a CallRouter; its callback receives a
            // CallPauseEvent carrying the new state.
            Function1 function1 = ((CallRouter) activeCallInfo).callback;
            CallPauseEvent callPauseEvent = new CallPauseEvent();
            callPauseEvent.paused = z;
            function1.invoke(callPauseEvent);
        }
    }

    public static final void setRpStateFlag(ActiveCallInfo activeCallInfo, boolean z) {
        ThreadMetadata3 callMetadata = InternalHelpers.getMetadata(activeCallInfo);
        Preconditions2.requireNonNull(callMetadata, 0);
        VideoToggleState videoToggleState = (VideoToggleState) callMetadata.getExtra(VideoToggleState.class);
        if (videoToggleState == null) {
            videoToggleState = new VideoToggleState(false, false);
        }
        if (videoToggleState.rpFlag != z) {
            TitleProvider titleProvider = activeCallInfo.titleProvider;
            if (titleProvider != null) {
                GraphQlUtil.getInjectedService(titleProvider).dispatch(new RpFlagChange(3, activeCallInfo, z));
                return;
            }
            throw CollectionFactory.newIllegalState("RpStore is not initialized with a valid userSession. Ensure RpStores.getStoreForLocalCallId is called with a valid user session for first-time use of RpStore for a call.");
        }
    }
}
