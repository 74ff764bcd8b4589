/*
 * Logger contract that extends the general send-to-sent logger with hooks for reporting a message
 * send as it moves along. Hooks taking a String record a textual detail, hooks taking an int
 * record a numeric value, and no-argument hooks only mark that an event happened.
 * getAppMarkerForDebug returns a MarkerId for debugging.
 */
package com.meta.foa.facebook.performancelogging.s2s;

import X.MarkerId;
import app.messaging.S2SLoggerFactory;

import com.meta.foa.performancelogging.s2s.FOAMessagingSendToSentLogger;

public interface FBFOAMessagingSendToSentLogger extends FOAMessagingSendToSentLogger {
    /**
     * Shared factory instance that callers reach through the interface name.
     */
    public static final S2SLoggerFactory Companion = S2SLoggerFactory.INSTANCE;

    MarkerId getAppMarkerForDebug();

    void joinPlatformTraceBySourceKey(int i);

    void onLogActiveSendsInfo(String str);

    void onLogAppApiEntry(String str);

    void onLogBS2SStart();

    void onLogBinderSendMessageNotCalledReason(String str);

    void onLogBootstrapStatus(int i);

    void onLogClientTriggerMailboxSdk();

    void onLogExitThreadView();

    void onLogFailedRetry();

    void onLogIsE2ee(int i);

    void onLogMailboxPhase(String str);

    void onLogMailboxSendBinderExecutor(String str);

    void onLogMessageSendBinder(String str);

    void onLogMessageSenderInfo(String str);

    void onLogNavigationChain(String str);

    void onLogSDKApi(String str);

    void onLogScheduledAppLayerTimeout();

    void onLogSendAttribution(String str);

    void onLogSendTrigger(String str);

    void onLogSenderPkInitEnd();

    void onLogSenderPkInitError(String str);

    void onLogSenderPkInitStart();

    void onLogUserSessionMismatch();
}
