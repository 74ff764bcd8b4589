/*
 * Session lifecycle with a Companion constant: prepare, start, resume and apply update or refresh
 * take a kotlin Continuation and return Object, while end, bind and the state getters return
 * directly.
 */
package app.messaging;

import android.app.Activity;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface SessionManager {
    public static final SessionManagerCompanion Companion = SessionManagerCompanion.INSTANCE;

    void endSession();

    Object prepareSession(SessionRequest sessionRequest, Continuation continuation);

    void bindSession(SessionEventSink sessionEventSink, String str);

    AuthInfo getAuthInfo();

    AuthState getAuthState();

    String getSessionId();

    SessionSnapshot getSessionState();

    boolean isSessionInteractive();

    Object startSession(Activity activity, SessionStartParams sessionStartParams, Continuation continuation);

    /**
     * Continuation sits before the trailing boolean here and in applyRefresh, unlike the other
     * Continuation-taking methods where it comes last.
     */
    Object applyUpdate(SessionUpdate sessionUpdate, Continuation continuation, boolean z);

    Object applyRefresh(SessionRefresh sessionRefresh, Continuation continuation, boolean z);

    /**
     * Starts from a raw List instead of SessionStartParams.
     */
    Object startSessionWithItems(Activity activity, List list, Continuation continuation);

    Object resumeSession(SessionRequest sessionRequest, Continuation continuation);
}
