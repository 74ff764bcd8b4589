/*
 * Stand-in for the maker's shared messaging performance-logger library (com.meta.foa): the logger
 * of an AI voice session, as AiVoiceLoggingController hands it out. VoiceSessionPerformanceLogger
 * implements it.
 */
package com.meta.foa.performancelogging.aibot;

import app.messaging.VoiceSessionStatus;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

public interface FOAMessagingAiVoiceLogger extends FOAMessagingPerformanceLogger {
    void annotateIsConnectionDropped(boolean isDropped);

    /** Whether the user-perceived connected point has fired. */
    boolean isInitialConnectionConnected();

    /** Whether the session's marker is running. */
    boolean isMarkerOn();

    void markerPointConsentFlowCancel();

    void markerPointConsentFlowSuccess();

    void markerPointEndObservingSession();

    void markerPointFirstVideoFrameReceived();

    void markerPointNewVoiceNuxVoiceSelector();

    void markerPointObserverInitialConnectionConnected();

    void markerPointVoiceSheetDidAppear();

    void markerPointVoiceSheetDidDisappear();

    /** Ends the flow as cancelled, with its reason (may be null). */
    void onEndFlowCancel(String reason);

    /** Ends the flow as succeeded. */
    void onEndFlowSucceed();

    /** When true, voice status updates no longer fire the user-perceived connected point. */
    void setDeferUserPerceivedConnectionConnected(boolean defer);

    /** Feeds the start and end of the bot response with the given id to the response tracker. */
    void trackVoiceResponse(VoiceSessionStatus voiceSessionStatus, String responseId);
}
