/*
 * Follows the current user session and drives one EntrypointSessionHandler with lifecycle events.
 * Each refresh reads the session and ends the handler when the session object changes. It then
 * sends SESSION_END, SESSION_CHANGE, STARTUP or FOREGROUND, depending on whether the session is
 * active, changed or has a new handler.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserSessionTracker {
    public final Function0 getSession;
    public final Function1 isSessionActive;
    public final Function2 createEntrypointSessionHandler;
    public final Function1 onException;
    public final Object lock;
    public EntrypointSessionHandler handler;
    public FbUserSession currentSession;
    public boolean enabled;
    public boolean sessionChanged;
    /**
     * The seven upsell entry points passed to each handler created in refreshSession.
     */
    public static final List ENTRY_POINTS = Arrays.asList(new UpsellEntryPoint[]{UpsellEntryPoint.ENTRY_POINT_1, UpsellEntryPoint.ENTRY_POINT_2, UpsellEntryPoint.ENTRY_POINT_3, UpsellEntryPoint.ENTRY_POINT_4, UpsellEntryPoint.ENTRY_POINT_5, UpsellEntryPoint.ENTRY_POINT_6, UpsellEntryPoint.ENTRY_POINT_7});

    @NeverInline
    public UserSessionTracker(Function0 function0, Function1 function1, Function1 function12, Function2 function2) {
        this.getSession = function0;
        this.isSessionActive = function1;
        this.createEntrypointSessionHandler = function2;
        this.onException = function12;
        this.lock = new Object();
        this.enabled = true;
    }

    /**
     * Does nothing while disabled or when the supplier returns null; any exception from the
     * supplier, the checks or the handler goes to onException and leaves the fields as they were
     * at that point.
     */
    public static final void refreshSession(UserSessionTracker userSessionTracker) {
        if (userSessionTracker.enabled) {
            try {
                FbUserSession fbUserSession = (FbUserSession) ((SessionSupplier) userSessionTracker.getSession).invoke();
                if (fbUserSession != null) {
                    // A different user session ends the previous handler.
                    if (!(userSessionTracker.currentSession == null || userSessionTracker.currentSession == fbUserSession)) {
                        EntrypointSessionHandler entrypointSessionHandler = userSessionTracker.handler;
                        if (entrypointSessionHandler != null) {
                            entrypointSessionHandler.onSessionEvent(SessionEvent.SESSION_END);
                        }
                        userSessionTracker.handler = null;
                        userSessionTracker.currentSession = null;
                        userSessionTracker.sessionChanged = true;
                    }
                    boolean booleanValue = (Boolean) ((SessionFunction) userSessionTracker.isSessionActive).invoke(fbUserSession);
                    // For example, an inactive new session gets a freshly created handler that at
                    // once receives SESSION_END, while an inactive session with no change sends
                    // nothing and keeps the old handler.
                    boolean z = booleanValue || userSessionTracker.sessionChanged;
                    if (z) {
                        EntrypointSessionHandler entrypointSessionHandler2 = userSessionTracker.handler;
                        boolean z2 = true;
                        if (entrypointSessionHandler2 == null) {
                            entrypointSessionHandler2 = (EntrypointSessionHandler) userSessionTracker.createEntrypointSessionHandler.invoke(fbUserSession, ENTRY_POINTS);
                        } else {
                            z2 = false;
                        }
                        SessionEvent sessionEvent;
                        // An inactive session gives SESSION_END, a change gives SESSION_CHANGE, a
                        // new handler gives STARTUP and a reused handler gives FOREGROUND.
                        if (!booleanValue) {
                            sessionEvent = SessionEvent.SESSION_END;
                        } else if (userSessionTracker.sessionChanged) {
                            sessionEvent = SessionEvent.SESSION_CHANGE;
                        } else if (z2) {
                            sessionEvent = SessionEvent.STARTUP;
                        } else {
                            sessionEvent = SessionEvent.FOREGROUND;
                        }
                        entrypointSessionHandler2.onSessionEvent(sessionEvent);
                        // The handler and session are stored only after the event is delivered, so
                        // a newly created handler that throws is not kept.
                        userSessionTracker.handler = entrypointSessionHandler2;
                        userSessionTracker.currentSession = fbUserSession;
                        userSessionTracker.sessionChanged = false;
                    }
                }
            } catch (Exception e2) {
                ((SessionFunction) userSessionTracker.onException).invoke(e2);
            }
        }
    }
}
