/*
 * Submits mailbox requests by wrapping each task in a MailboxFutureImpl bound to the API handle
 * from the meta provider, then dispatching the task through that handle. The caller gets the
 * future back at once, and results reach any callback attached before dispatch. When dispatch is
 * refused, every future made for that request is cancelled, so callers do not wait on a task that
 * was never queued. The paired variant makes two futures and puts the callback on the second one.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import dalvik.annotation.optimization.NeverInline;

public final class MailboxRequestFeature extends MailboxFeature {
    public static HeaderFieldsSource provider = new FallbackAdapter(0);

    @NeverInline
    public MailboxFutureImpl submitCallbackRequest(MailboxCallback callback, long mailboxProviderInstanceHandle) {
        MailboxApiHandle mailboxApiHandle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl _futureImpl = new MailboxFutureImpl(mailboxApiHandle);
        // The callback is attached before dispatch, so it is registered before the task can run.
        if (callback != null) {
            _futureImpl.addResultCallback(callback);
        }
        // A false return means the task was not queued. Cancelling without interrupt lets callers
        // observe the failure.
        if (!mailboxApiHandle.dispatch(new MailboxRequestTask(3, mailboxProviderInstanceHandle, this, _futureImpl))) {
            _futureImpl.cancel(false);
        }
        return _futureImpl;
    }

    public FuturePair submitPairedRequest(MailboxCallback callback, long mailboxProviderInstanceHandle) {
        MailboxApiHandle mailboxApiHandle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl _futureImpl = new MailboxFutureImpl(mailboxApiHandle);
        MailboxFutureImpl _futureImpl2 = new MailboxFutureImpl(mailboxApiHandle);
        if (callback != null) {
            _futureImpl2.addResultCallback(callback);
        }
        // Both futures are tied to one task, so both are cancelled together when dispatch fails.
        if (!mailboxApiHandle.dispatch(new MailboxRequestTask(1, mailboxProviderInstanceHandle, _futureImpl2, this, _futureImpl))) {
            _futureImpl.cancel(false);
            _futureImpl2.cancel(false);
        }
        return new FuturePair(_futureImpl, _futureImpl2);
    }

    public MailboxRequestFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
