/*
 * Looks up one message by thread key and id in the thread cache while holding that cache's lock.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessageLoader {

    public Context context;
    public ThreadCacheManager messageStore;
    public FbUserSession userSession;

    public final Message getMessage(ThreadKey threadKey, String messageId) {
        // A null key or id returns null without taking the lock.
        if (threadKey == null || messageId == null) {
            return null;
        }

        ThreadCacheManager messageStore = this.messageStore;
        CacheLockHandle h = ThreadCacheManager.acquireCacheLock(messageStore);
        Message result;
        try {
            result = messageStore.messagesCache.getMessage(threadKey, messageId);
            // A null handle has nothing to release, so the result is returned at once. Otherwise
            // the handle is closed after the read, and on a throw it goes to closeFinally with the
            // throwable, which then propagates.
            if (h == null) {
                return result;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableHelper.closeAndSuppress(h, th);
            }
        }
        h.close();
        return result;
    }
}
