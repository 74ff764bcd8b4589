/*
 * The base of the listeners that the collective auth listener runs at each auth step (before and
 * after auth, logout, clearing user data, ...). It keeps what names the step: the listener's
 * class, the operation, the callback's name and, for a timed step, the performance logger with
 * the tag, the annotation key and value, the shared counter and the marker id it logs under.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AuthOperationListenerBase {

    public final QuickPerformanceLogger quickPerformanceLogger;
    public final Class listenerClass;
    public final String operationName;
    public final String tag;
    public final String callbackName;
    public final String annotationKey;
    public final AtomicInteger counter;
    public final int annotationValue;
    public final int markerId;
    public final boolean timed;

    public AuthOperationListenerBase(Class listenerClass, String operationName, String callbackName) {
        this(null, listenerClass, operationName, null, callbackName, null, null, 0, 0, false);
    }

    public AuthOperationListenerBase(QuickPerformanceLogger quickPerformanceLogger, Class listenerClass, String operationName,
            String tag, String callbackName, String annotationKey, AtomicInteger counter, int annotationValue, int markerId,
            boolean timed) {
        this.quickPerformanceLogger = quickPerformanceLogger;
        this.listenerClass = listenerClass;
        this.operationName = operationName;
        this.tag = tag;
        this.callbackName = callbackName;
        this.annotationKey = annotationKey;
        this.counter = counter;
        this.annotationValue = annotationValue;
        this.markerId = markerId;
        this.timed = timed;
    }
}
