/*
 * Supplies the truncation UI state for hidden messages in a thread, taken from a
 * TruncationUiStateStore that a lazy provider resolves for the user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class HiddenMessageStateSource extends TruncationStateSource {
    public final LazyProvider4 stateProvider;

    @NeverInline
    public HiddenMessageStateSource(FbUserSession userSession) {
        Preconditions2.checkNotNullParam(userSession, 0);
        this.stateProvider = ServiceLocator4.getLazy(userSession, 82210);
    }

    @Override
    @NeverInline
    public TruncationUiState getTruncationState(ThreadKey threadKey) {
        Preconditions2.checkNotNullParam(threadKey, 0);
        TruncationUiStateStore store = (TruncationUiStateStore) this.stateProvider.provider.get();
        // The key is the fixed prefix followed by the thread's msys id, so each thread gets its
        // own key.
        return store.getOrCreate(
                StringConcat.concat("HIDDEN_MESSAGE_STATE_UI_STATE_PREFIX", String.valueOf(threadKey.getMsysId())), false);
    }
}
