/*
 * Applies a highlights setting for one thread. The constructor stores a session, listener, thread
 * key and dispatcher, all required and final. applyHighlightsSetting fetches two services from the
 * session, marks and then clears a pending entry for the thread's primary id, and dispatches a
 * fixed action. It then sets highlightsApplied on the shared thread state's callback, but only if
 * that state currently refers to the same thread.
 */
package com.facebook.messaging.groups.plugins.core.banner.highlightssetting.actionhandler;

import X.ApaCallback;
import X.ApaHolder;
import X.ApaThreadState;
import X.AtomicValueHolder;
import app.messaging.BaseFragment4;
import app.messaging.ColorKey;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.ThreadActionListener4;
import app.messaging.TraceUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class HighlightsSettingBannerActionHandler {
    public final FbUserSession userSession;
    public final BaseFragment4 actionListener;
    public final ThreadKey threadKey;
    public final ThreadActionListener4 dispatcher;

    /**
     * Rejects nulls up front, so the action method can use all four fields without checks.
     */
    public HighlightsSettingBannerActionHandler(FbUserSession session, BaseFragment4 actionListener, ThreadKey key, ThreadActionListener4 dispatcher) {
        TraceUtils.checkFourNotNull(session, actionListener, key, dispatcher);
        this.userSession = session;
        this.actionListener = actionListener;
        this.threadKey = key;
        this.dispatcher = dispatcher;
    }

    public final void applyHighlightsSetting() {
        FbUserSession session = this.userSession;
        AtomicValueHolder atomicHolder = (AtomicValueHolder) ServiceLocator4.getService(session, 66267);
        ApaThreadState apaState = (ApaThreadState) ServiceLocator4.getService(session, 231119);

        ThreadKey threadKey = this.threadKey;
        long threadId = threadKey.primaryId;
        // Marking and then clearing happens right away, in this order, using the thread's primary
        // id as the entry key.
        atomicHolder.markPending(threadId);
        atomicHolder.clearPending(threadId);

        // The dispatch always happens, whether or not the flag below is set.
        this.dispatcher.dispatch(this.actionListener, session, threadKey, null, 1009, true);

        // The flag is set only when the shared state points at this handler's thread. For any
        // other thread the method ends after the dispatch.
        if (Preconditions2.areEqual(apaState.threadKey, threadKey)) {
            ApaHolder holder = apaState.apaHolder;
            // A missing holder leaves the flag untouched.
            if (holder == null) {
                return;
            }
            ApaCallback apa = holder.apa;
            ColorKey colorKey = ApaCallback.COLOR_KEY;
            apa.highlightsApplied = true;
        }
    }
}
