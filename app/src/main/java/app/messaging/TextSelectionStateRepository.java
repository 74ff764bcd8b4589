/*
 * Looks up per-thread text selection UI state: a store reached through the user session's service
 * locator is queried with a key made of a fixed prefix and the thread's msys id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class TextSelectionStateRepository extends TextSelectionStateBase {
    private static final String TEXT_SELECTION_UI_STATE_KEY_PREFIX = "TEXT_SELECTION_UI_STATE_";
    public final ServiceLocator7 selectionStateProvider;

    public TextSelectionStateRepository(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParam(fbUserSession, 0);
        this.selectionStateProvider = ServiceLocator4.getService(fbUserSession, 82210);
    }

    @Override
    public ThreadSummary3 getTextSelectionState(ThreadKey threadKey) {
        Preconditions2.checkNotNullParam(threadKey, 0);
        // Key example: msys id 42 gives "TEXT_SELECTION_UI_STATE_42". provider.get() is called on
        // every lookup, and false is always passed as the second argument.
        return ((ThreadCache) this.selectionStateProvider.provider.get()).get(Strings2.concatStrings(TEXT_SELECTION_UI_STATE_KEY_PREFIX, String.valueOf(threadKey.getMsysId())), false);
    }
}
