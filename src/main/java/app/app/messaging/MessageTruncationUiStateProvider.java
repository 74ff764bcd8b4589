/*
 * Looks up a thread's message truncation UI state in a store bound to the user session, keyed by a
 * fixed prefix and the thread's msys id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessageTruncationUiStateProvider extends ThreadUiStateProvider {
    public final LazyProvider4 uiStateCache;

    public MessageTruncationUiStateProvider(FbUserSession userSession) {
        Preconditions2.checkNotNull(userSession, 0);
        // Only a lazy reference is kept here, and the store is fetched through its provider at
        // lookup time.
        uiStateCache = ServiceLocator.getLazy(userSession, 82210);
    }

    @Override
    public TruncationUiState getTruncationUiState(ThreadKey threadKey) {
        Preconditions2.checkNotNull(threadKey, 0);
        UiStateStore cache = (UiStateStore) uiStateCache.provider.get();
        // The key is the prefix joined to the id, so an id of 42 yields the prefix followed by 42.
        return cache.getState(Strings2.concatStrings("MESSAGE_TRUNCATION_UI_STATE_PREFIX", String.valueOf(threadKey.getMsysId())), false);
    }
}
