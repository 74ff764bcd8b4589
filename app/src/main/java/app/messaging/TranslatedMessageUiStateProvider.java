/*
 * Resolves the translated-message UI state for a thread. The constructor fetches a store provider
 * from the session's service locator. getUiState asks the ThreadCache it supplies for an entry
 * keyed by a fixed prefix joined with the thread's msys id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class TranslatedMessageUiStateProvider extends UiStateProviderBase {
    public final ServiceLocator7 uiStateStoreProvider;

    public TranslatedMessageUiStateProvider(FbUserSession session) {
        Preconditions2.requireNonNullAt(session, 0);
        this.uiStateStoreProvider = ServiceLocator4.get(session, 82210);
    }

    @Override
    public final ThreadSummary3 getUiState(ThreadKey threadKey) {
        Preconditions2.requireNonNullAt(threadKey, 0);
        return ((ThreadCache) this.uiStateStoreProvider.provider.get()).get(Strings2.concatStrings("TRANSLATED_MESSAGE_UI_STATE", String.valueOf(threadKey.getMsysId())), false);
    }
}
