/*
 * A view that AppSendToSentLogger implements. It holds only the methods that the implementer marks
 * @Override.
 */
package com.meta.foa.performancelogging.s2s;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Several names are overloaded on their last argument. annotate and markerAnnotateInLogger each
 * take a String key with a boolean, int, long, double or String, and addPoint takes one, two or
 * four arguments.
 */
public interface FOAMessagingSendToSentLogger {
    /**
     * The Boolean is boxed, so callers may pass null.
     */
    void addPoint(String str, long j, String str2, Boolean bool);

    void annotate(String str, boolean z);

    void markerAnnotateInLogger(String str, boolean z);

    void addPoint(String str, String str2);

    void markerAnnotateInLogger(String str, int i);

    void annotate(String str, double d);

    void markerAnnotateInLogger(String str, long j);

    void annotate(String str, int i);

    void markerAnnotateInLogger(String str, String str2);

    void annotate(String str, long j);

    void addPoint(String str);

    void annotate(String str, String str2);

    /**
     * getInstanceKey and getStartTimestamp return boxed types that can be null, while getMarkerId
     * returns a primitive int.
     */
    Integer getInstanceKey();

    int getMarkerId();

    MarkerStatus getMarkerStatus();

    QuickPerformanceLogger getQuickPerformanceLogger();

    Long getStartTimestamp();

    boolean isMarkerOn();

    void markerAnnotateInLogger(String str, double d);

    void markerPointEndInLogger(String str, String str2);

    void markerPointInLogger(String str, String str2);

    void markerPointStartInLogger(String str, String str2);

    /**
     * onAppBackgrounded takes a timestamp, while onAppForegrounded takes none.
     */
    void onAppBackgrounded(long timestamp);

    void onAppForegrounded();

    /**
     * Each of the four flow endings, Cancel, Fail, Succeed and Timeout, has a twin with an
     * InLogger suffix, and every one of them takes a single String.
     */
    void onEndFlowCancel(String str);

    void onEndFlowCancelInLogger(String str);

    void onEndFlowFail(String str);

    void onEndFlowFailInLogger(String str);

    void onEndFlowSucceed(String str);

    void onEndFlowSucceedInLogger(String str);

    void onEndFlowTimeout(String str);

    void onEndFlowTimeoutInLogger(String str);

    void onLogClickEnd();

    void onStartFlow();

    void onStartFlowWithQPLJoin(MarkerDescriptor descriptor);

    void restartComponentAttribution();

    void stopComponentAttribution();

    void timeOutS2SAtAppLayer();
}
