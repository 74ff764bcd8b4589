/*
 * Reads the multi-react expansion UI state for a thread from a store fetched through the session's
 * service locator, keyed by a fixed prefix joined to the thread key's string form, passing false
 * as the second argument.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public abstract class MultiReactExpansionHelper {
    @NeverInline
    public static final ThreadSummary3 getMultiReactExpansionState(FbUserSession sessionProvider, ThreadKey threadKey) {
        return ((ThreadSummaryStore) ServiceLocator4.get(sessionProvider, 82210)).get(Strings2.concatStrings("MULTI_REACT_EXPANSION_UI_STATE", IteratorUtil.threadKeyToString(threadKey)), false);
    }
}
