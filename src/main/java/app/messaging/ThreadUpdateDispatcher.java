/*
 * Forwards a thread update, with its text, to the action dispatcher for the given thread, choosing
 * an action code from the update kind.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadUpdateDispatcher {

    public final LazyProvider4 dispatcherProvider;

    public ThreadUpdateDispatcher() {
        this.dispatcherProvider = ServiceLocator4.get(82525);
    }

    public final void dispatchThreadUpdate(ThreadUpdateKind threadUpdateKind, ThreadUpdateTarget threadUpdateTarget, FbUserSession fbUserSession, ThreadKey threadKey, String text) {
        int ordinal = threadUpdateKind.ordinal();
        // Kind ordinal 1 selects 31 and ordinal 2 selects 30; every other kind yields -1, and
        // nothing is dispatched.
        int i = ordinal != 1 ? ordinal != 2 ? -1 : 30 : 31;
        if (i != -1) {
            // The dispatcher provider is opened before the dispatch call.
            LazyProvider4.ensureOpen(this.dispatcherProvider);
            String threadKeyString = IteratorUtil.threadKeyToString(threadKey);
            ActionDispatcher2.dispatch(null, threadUpdateTarget, ActionDispatcher2.forThreadKey(threadKey), null, fbUserSession, null, null, threadKeyString, null, null, text, null, null, 1, i, Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
    }
}
