/*
 * Reads per-thread UI state from a session-scoped thread cache. Each lookup uses a key built from
 * the fixed prefix EDITED_MESSAGE_UI_STATE and the thread's msys id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class EditedMessageUiStateProvider extends UiStateProviderBase {
    public final ServiceLocator7 uiStateCache;

    public EditedMessageUiStateProvider(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession, 0);
        // Only the service reference is kept here; its provider is dereferenced again on every
        // lookup.
        this.uiStateCache = ServiceLocator4.getService(fbUserSession, 82210);
    }

    @Override
    public ThreadSummary3 getUiState(ThreadKey threadKey) {
        Preconditions2.checkNotNull(threadKey, 0);
        // The key is the prefix joined with the decimal msys id, so two threads with the same msys
        // id share one cache entry.
        return ((ThreadCache) this.uiStateCache.provider.get()).get(Strings2.concatStrings("EDITED_MESSAGE_UI_STATE", String.valueOf(threadKey.getMsysId())), false);
    }
}
