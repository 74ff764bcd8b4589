/*
 * Starts a mailbox feature operation. start takes API handle 0 from the wrapped provider and
 * creates a cancellable future for it. It then passes the handle, the future, the provider and
 * this watcher to Cancellable8.cancelOnFailure with code 16. If that call returns false, the
 * future is cancelled with false; the future is returned in either case.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxFeatureFuture extends MailboxResult implements MailboxWatcher {
    public final MetaProviderWrapper provider;

    public MailboxFeatureFuture(MetaProviderWrapper metaProviderWrapper, MailboxApiHandle mailboxApiHandle) {
        super(mailboxApiHandle);
        provider = metaProviderWrapper;
    }

    @Override
    public Cancellable4 start() {
        MetaProviderWrapper mMetaProviderWrapper = provider;

        MailboxFeature featureInit = MailboxFeature.$redex_init_class;

        MailboxApiHandle apiHandle = mMetaProviderWrapper.mMailboxApiHandleMetaProvider.getApiHandle(0);

        MailboxFutureImpl mCancellableTask = CancellableTask.create(apiHandle);

        if (!Cancellable8.cancelOnFailure(apiHandle, mCancellableTask, mMetaProviderWrapper, this, 16)) {
            mCancellableTask.cancel(false);
        }
        return mCancellableTask;
    }
}
