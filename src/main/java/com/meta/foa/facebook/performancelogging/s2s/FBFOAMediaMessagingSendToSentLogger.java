/*
 * Logger contract for media sends, adding foreground start, stop and success hooks, a switch to
 * turn off component attribution and a debug MarkerId to the general send-to-sent logger;
 * Companion exposes a factory instance.
 */
package com.meta.foa.facebook.performancelogging.s2s;

import X.MarkerId;
import X.SentLoggerFactory;

import com.meta.foa.performancelogging.s2s.FOAMessagingSendToSentLogger;

public interface FBFOAMediaMessagingSendToSentLogger extends FOAMessagingSendToSentLogger {
    public static final SentLoggerFactory Companion = SentLoggerFactory.INSTANCE;

    void disableComponentAttribution();

    MarkerId getAppMarkerForDebug();

    void onMediaSendForegroundStart();

    void onMediaSendForegroundStop();

    void onMediaSendForegroundSuccess();
}
