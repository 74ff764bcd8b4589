/*
 * Mailbox feature that queues item fetch, remove and update requests. Each method takes API handle
 * 0, creates a future, wraps it with its arguments in a MailboxRequestTask and dispatches it. When
 * dispatch returns false, the future is cancelled rather than left pending. Only fetchFuture
 * registers a callback and returns its future.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class ItemMailboxFeature extends MailboxFeature {
    public final MailboxFutureImpl fetchFuture(MailboxCallback mailboxCallback, long id) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl mailboxFutureImpl = CancellableTask.createWithCallback(mailboxApiHandle, mailboxCallback);
        if (!mailboxApiHandle.dispatch(new MailboxRequestTask(0, id, this, mailboxFutureImpl))) {
            mailboxFutureImpl.cancel(false);
        }
        return mailboxFutureImpl;
    }

    public final void removeItem(String key, long id) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl create = CancellableTask.create(mailboxApiHandle);
        // The future is not returned, so the caller cannot observe the outcome of the removal.
        if (!mailboxApiHandle.dispatch(new MailboxRequestTask(this, create, key, 0, id))) {
            create.cancel(false);
        }
    }

    public final void updateItem(String key, String value, int type, long id) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl create = CancellableTask.create(mailboxApiHandle);
        // As with removal, the caller gets no handle on the update's result.
        if (!mailboxApiHandle.dispatch(new MailboxRequestTask(this, create, key, value, type, id))) {
            create.cancel(false);
        }
    }

    public ItemMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
