/*
 * Mailbox feature with one request. dispatchCallback queues a MailboxRequestTask carrying the
 * caller's value and id on API handle 0, with the callback attached to the task's future. A failed
 * dispatch cancels the future, and nothing is returned to the caller.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;

import dalvik.annotation.optimization.NeverInline;

public final class RequestMailboxFeature extends MailboxFeature {
    @NeverInline
    public final void dispatchCallback(MailboxCallback mailboxCallback, int value, long id) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl create = CancellableTask.createWithCallback(mailboxApiHandle, mailboxCallback);
        if (!mailboxApiHandle.dispatch(new MailboxRequestTask(value, 12, id, this, create))) {
            create.cancel(false);
        }
    }

    public RequestMailboxFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
