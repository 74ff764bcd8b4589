/*
 * Stand-in for the maker's shared messaging performance-logger library (com.meta.foa): the logger
 * of one prompt of an AI voice session, as AiVoicePromptLoggingController hands it out.
 * AiVoicePromptPerformanceLogger implements it.
 */
package com.meta.foa.performancelogging.aibot.promptlogger;

import app.messaging.VoiceSessionStatus;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

public interface FOAMessagingAiVoicePromptLogger extends FOAMessagingPerformanceLogger {
    /** Whether the first response point of the prompt has fired. */
    boolean isFirstResponseReceived();

    /** Records the first response point once; later calls do nothing. */
    void markerPointFirstResponseReceived();

    /** Records a point named after the voice session's status. */
    void markerPointVoiceSessionStatus(VoiceSessionStatus status);

    /** Ends the flow as cancelled, with its reason (may be null). */
    void onEndFlowCancel(String cancelReason);

    /** Ends the flow as failed, with its reason. */
    void onEndFlowFail(String failReason);

    /** Ends the flow as succeeded, with its reason (may be null). */
    void onEndFlowSucceed(String endReason);
}
