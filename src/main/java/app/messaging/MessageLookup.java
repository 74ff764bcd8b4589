/*
 * Looks up one message or a thread's message collection from one of two in-memory sources, chosen
 * by the kind of thread key. Regular and community or announcement threads read a per-thread
 * messages cache held inside a shared message cache. Every other key reads fetch-operation state
 * kept by the Msys thread operations service. Both services are lazy handles bound to the user
 * session. Reads take the outer object's lock before the inner one, and a miss at any level
 * returns null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.core.MsysFetchThreadOperation;
import com.facebook.messaging.service.model.FetchThreadResult;

import java.util.Iterator;

public final class MessageLookup implements ThreadMessageSource {
    public final FbUserSession userSession;
    /**
     * Lazy handle to the Msys thread operations service, used for every key that is not regular,
     * community or announcement.
     */
    public final ServiceHolder msysThreadCache;
    public final ServiceHolder messageCache;

    @Override
    public Message getMessage(ThreadKey threadKey, String str) {
        MessageCache cache;
        Message message = null;
        // The key type alone picks the source, so such threads never fall through to the Msys
        // branch below.
        if (threadKey.isRegularThread() || ThreadKey.isCommunityOrAnnouncementKey(threadKey)) {
            cache = (MessageCache) ServiceHolder.resolve(this.messageCache);
            // The shared cache lock is held while the per-thread cache is fetched and then locked,
            // so both are always taken outer-then-inner.
            synchronized (cache) {
                ThreadMessagesCache threadMessagesCache = MessageCache.getThreadMessagesCache(threadKey, cache);
                if (threadMessagesCache != null) {
                    synchronized (threadMessagesCache) {
                        ThreadMessagesState state = (ThreadMessagesState) threadMessagesCache.messagesState.get();
                        if (state != null) {
                            MessagesCollection messagesCollection = state.messagesCollection;
                            if (messagesCollection != null && messagesCollection.messages != null) {
                                Iterator it = messagesCollection.messages.iterator();
                                while (it.hasNext()) {
                                    Message message2 = (Message) it.next();
                                    // This is a linear scan where the first matching id wins; str
                                    // must be non-null because it is the receiver of equals.
                                    if (str.equals(message2.messageId)) {
                                        message = message2;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return message;
        }
        // Msys threads: look the message up in the currently active fetch operation.
        FetchOperationHolder holder = (FetchOperationHolder) ((MsysThreadOperations) ServiceHolder.resolve(this.msysThreadCache)).activeOperation.get();
        MsysFetchThreadOperation fetchThreadOperation;
        // Only the reference is read under holder.lock, and that lock is released before
        // messagesLock is taken, so the two are never held together.
        synchronized (holder.lock) {
            fetchThreadOperation = holder.operation;
        }
        if (fetchThreadOperation != null) {
            synchronized (fetchThreadOperation.messagesLock) {
                message = (Message) fetchThreadOperation.messagesById.get(str);
            }
        }
        return message;
    }

    @Override
    public MessagesCollection getMessagesCollection(ThreadKey threadKey) {
        MessagesCollection messagesCollection;
        MessageCache cache;
        if (threadKey.isRegularThread() || ThreadKey.isCommunityOrAnnouncementKey(threadKey)) {
            cache = (MessageCache) this.messageCache.provider.get();
            synchronized (cache) {
                ThreadMessagesCache threadMessagesCache = MessageCache.getThreadMessagesCache(threadKey, cache);
                if (threadMessagesCache != null) {
                    synchronized (threadMessagesCache) {
                        ThreadMessagesState state = (ThreadMessagesState) threadMessagesCache.messagesState.get();
                        // This yields null when the per-thread cache exists but has no state yet.
                        messagesCollection = state != null ? state.messagesCollection : null;
                    }
                } else {
                    messagesCollection = null;
                }
            }
            return messagesCollection;
        }
        // Unlike getMessage, this branch selects the operation by threadKey.
        MsysFetchThreadOperation fetchThreadOperation = ((MsysThreadOperations) this.msysThreadCache.provider.get()).getOperation(threadKey);
        if (fetchThreadOperation != null) {
            synchronized (fetchThreadOperation) {
                FetchThreadResult fetchThreadResult = fetchThreadOperation.fetchResult;
                // A finished fetch result takes precedence; otherwise the messages loaded so far
                // are wrapped into a new collection.
                if (fetchThreadResult != null) {
                    messagesCollection = fetchThreadResult.messagesCollection;
                } else {
                    messagesCollection = MessagesCollection.of(fetchThreadOperation.loadedMessages);
                }
            }
            return messagesCollection;
        }
        // No operation exists for this key.
        messagesCollection = null;
        return messagesCollection;
    }

    @Override
    public MessagesCollection getCachedMessages(ThreadKey threadKey) {
        return null;
    }

    public MessageLookup(FbUserSession session) {
        // A null session is rejected before any service handle is created.
        NullChecks.checkNotNull(session, 0);
        this.userSession = session;
        // These calls only create lazy handles; the services are resolved on first use in the
        // lookups.
        this.msysThreadCache = SessionScopedServices.lazy(session, 149110);
        this.messageCache = SessionScopedServices.lazy(session, 65673);
    }
}
