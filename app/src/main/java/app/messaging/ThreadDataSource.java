/*
 * Declares thread lookup, fetch and cache calls, all with defaults. The getters and fetches return
 * null, and the update, clear, remove and session hooks do nothing, so an implementer overrides
 * only what it serves.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public interface ThreadDataSource {
    default String[] getKeys() {
        return null;
    }

    default ThreadSettingsRow findItem(String key) {
        return null;
    }

    default ImmutableList findItems(String key) {
        return null;
    }

    default RowItem fetchInfo(String key) {
        return null;
    }

    default void updateThreads(FbUserSession session, List threads) {
    }

    /**
     * The default returns null rather than a completed future, so callers that chain on the result
     * must null-check it first; the other ListenableFuture methods behave the same way.
     */
    default ListenableFuture fetchThreads(FbUserSession session) {
        return null;
    }

    default ListenableFuture fetchThread(FbUserSession session, ThreadKey threadKey) {
        return null;
    }

    default ListenableFuture fetchFolder(FbUserSession session) {
        return null;
    }

    default ListenableFuture fetchThreadsByKeys(FbUserSession session, List keys) {
        return null;
    }

    default ListenableFuture fetchPendingThreads(FbUserSession session) {
        return null;
    }

    default void clearCache(FbUserSession session) {
    }

    default void removeThread(FbUserSession session, ThreadKey threadKey) {
    }

    default void onSessionStart(FbUserSession session) {
    }

    default void onSessionStop(FbUserSession session) {
    }
}
