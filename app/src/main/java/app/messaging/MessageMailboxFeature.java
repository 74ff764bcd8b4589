/*
 * Mailbox feature that queues three kinds of request, told apart by the code passed to
 * MailboxRequestTask. Each method takes API handle 0, builds a MailboxFutureImpl on it, attaches
 * the callback and dispatches the task. If dispatch returns false, the future is cancelled. The
 * two future-returning methods accept a null callback and return the future; enqueueCallback needs
 * a callback and returns nothing.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import dalvik.annotation.optimization.NeverInline;

public final class MessageMailboxFeature extends MailboxFeature {
    @NeverInline
    public final MailboxFutureImpl enqueueTaskFuture(MailboxCallback mailboxCallback, long id) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl mailboxFutureImpl = new MailboxFutureImpl(mailboxApiHandle);
        if (mailboxCallback != null) {
            mailboxFutureImpl.addResultCallback(mailboxCallback);
        }
        // Cancelling on a failed dispatch gives callers a cancelled future instead of leaving it
        // pending.
        if (!mailboxApiHandle.dispatch(new MailboxRequestTask(7, id, this, mailboxFutureImpl))) {
            mailboxFutureImpl.cancel(false);
        }
        return mailboxFutureImpl;
    }

    public final MailboxFutureImpl enqueueSyncFuture(MailboxCallback mailboxCallback, long id) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl mailboxFutureImpl = new MailboxFutureImpl(mailboxApiHandle);
        if (mailboxCallback != null) {
            mailboxFutureImpl.addResultCallback(mailboxCallback);
        }
        if (!mailboxApiHandle.dispatch(new MailboxRequestTask(9, id, this, mailboxFutureImpl))) {
            mailboxFutureImpl.cancel(false);
        }
        return mailboxFutureImpl;
    }

    public final void enqueueCallback(MailboxCallback mailboxCallback, long id) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = new MailboxFutureImpl(mailboxApiHandle);
        // The callback is added without a null check, unlike in the two future-returning methods.
        task.addResultCallback(mailboxCallback);
        if (!mailboxApiHandle.dispatch(new MailboxRequestTask(8, id, this, task))) {
            task.cancel(false);
        }
    }

    public MessageMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
