/*
 * Records timing markers for one operation through ContextState2. A marker session opens as soon
 * as the object is built, and the point and annotation methods write to it while it reports
 * active. The first call among completeSession, cancelSession and endSession closes it, and later
 * calls find null and do nothing. runTraced can open a second, traced session around a block, but
 * only once per object. Every read or write of session goes through lock, and the marker methods
 * then take the session's own lock, so the order is always this.lock before LoggerSession.lock.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CheckElementLogger {
    public final ContextState2 markerLogger;
    /**
     * Guards session and started; both runTraced and every marker method synchronize on it.
     */
    public final Object lock;
    public final String traceName;
    /**
     * Becomes null once any closing method has run, after which every mark and annotate call is a
     * no-op.
     */
    public LoggerSession session;
    /**
     * Set the first time runTraced starts a traced session, so later calls run their block without
     * tracing.
     */
    public boolean started;

    public CheckElementLogger(ContextState2 markerLogger, String markerName, String traceName) {
        this.markerLogger = markerLogger;
        this.traceName = traceName;
        this.lock = CollectionUtils2.newLock();
        // The marker session starts right away with 0 as the second argument, where runTraced
        // passes its caller's i, so marks made before any runTraced call are still recorded.
        this.session = markerLogger.startSession(markerName, 0);
    }

    public final void runTraced(Function0 block, int i) {
        // Stays null when tracing already started or traceName is null, in which case the block
        // simply runs.
        LoggerSession tracedSession = null;
        synchronized (this.lock) {
            // Only the first call starts a traced session
            if (!this.started && this.traceName != null) {
                this.started = true;
                tracedSession = this.markerLogger.startSession(this.traceName, i);
            }
        }
        // The block runs outside the lock, so a long block does not hold up marker calls from
        // other threads.
        try {
            block.invoke();
            if (tracedSession != null) {
                tracedSession.end();
            }
        } catch (Exception exc) {
            if (tracedSession != null) {
                tracedSession.cancel();
            }
            throw exc;
        }
    }

    /**
     * Reads session under the lock and writes only while it reports active; this uses the int
     * overload of markerAnnotate, annotateMarkerPair the String one.
     */
    public final void annotateMarker(String key, int value) {
        synchronized (this.lock) {
            LoggerSession loggerSession = this.session;
            if (loggerSession != null) {
                // Nested inside this.lock; any code that takes both locks must keep this order to
                // avoid deadlock.
                synchronized (loggerSession.lock) {
                    if (loggerSession.active) {
                        ContextState2 owner = loggerSession.owner;
                        int instanceKey = loggerSession.instanceKey;
                        owner.performanceLogger.markerAnnotate(19802083, instanceKey, key, value);
                    }
                }
            }
        }
    }

    public final void annotateMarkerPair(String key, String value) {
        synchronized (this.lock) {
            LoggerSession loggerSession = this.session;
            if (loggerSession != null) {
                synchronized (loggerSession.lock) {
                    if (loggerSession.active) {
                        ContextState2 owner = loggerSession.owner;
                        int instanceKey = loggerSession.instanceKey;
                        owner.performanceLogger.markerAnnotate(19802083, instanceKey, key, value);
                    }
                }
            }
        }
    }

    /**
     * callback_invoked, js_injection_start and js_injection_end are point markers written under
     * the same constant as the annotations.
     */
    public final void markCallbackInvoked() {
        synchronized (this.lock) {
            LoggerSession loggerSession = this.session;
            if (loggerSession != null) {
                synchronized (loggerSession.lock) {
                    if (loggerSession.active) {
                        ContextState2 owner = loggerSession.owner;
                        int instanceKey = loggerSession.instanceKey;
                        owner.performanceLogger.markerPoint(19802083, instanceKey, "callback_invoked");
                    }
                }
            }
        }
    }

    public final void markJsInjectionStart() {
        synchronized (this.lock) {
            LoggerSession loggerSession = this.session;
            if (loggerSession != null) {
                synchronized (loggerSession.lock) {
                    if (loggerSession.active) {
                        ContextState2 owner = loggerSession.owner;
                        int instanceKey = loggerSession.instanceKey;
                        owner.performanceLogger.markerPoint(19802083, instanceKey, "js_injection_start");
                    }
                }
            }
        }
    }

    public final void markJsInjectionEnd() {
        synchronized (this.lock) {
            LoggerSession loggerSession = this.session;
            if (loggerSession != null) {
                synchronized (loggerSession.lock) {
                    if (loggerSession.active) {
                        ContextState2 owner = loggerSession.owner;
                        int instanceKey = loggerSession.instanceKey;
                        owner.performanceLogger.markerPoint(19802083, instanceKey, "js_injection_end");
                    }
                }
            }
        }
    }

    /**
     * Detaches the session under the lock but calls complete outside it, so only the first of the
     * three closing methods acts.
     */
    public final void completeSession() {
        LoggerSession sessionToComplete;
        synchronized (this.lock) {
            sessionToComplete = this.session;
            this.session = null;
        }
        if (sessionToComplete != null) {
            sessionToComplete.complete();
        }
    }

    /**
     * Same detach-then-act pattern as completeSession, finishing with cancel.
     */
    public final void cancelSession() {
        LoggerSession sessionToCancel;
        synchronized (this.lock) {
            sessionToCancel = this.session;
            this.session = null;
        }
        if (sessionToCancel != null) {
            sessionToCancel.cancel();
        }
    }

    /**
     * Same detach-then-act pattern, finishing with end.
     */
    public final void endSession() {
        LoggerSession sessionToEnd;
        synchronized (this.lock) {
            sessionToEnd = this.session;
            this.session = null;
        }
        if (sessionToEnd != null) {
            sessionToEnd.end();
        }
    }
}
