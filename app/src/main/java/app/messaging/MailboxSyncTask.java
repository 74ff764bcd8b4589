/*
 * Starts a mailbox request with code 13 on the feature's API handle and returns a cancellable
 * future for it.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxSyncTask extends ApiTaskBase implements MailboxWatcher {
    public final MailboxFeatureFour feature;

    public MailboxSyncTask(final MailboxApiHandle mailboxApiHandle, final MailboxFeatureFour feature) {
        super(mailboxApiHandle);
        this.feature = feature;
    }

    /**
     * Handle index 0 is used. A refused dispatch cancels the future, which is still returned, so
     * callers learn of the failure from the future instead of from null or an exception.
     */
    @Override
    public Cancellable4 startFetch() {
        MailboxFeature mailbox = feature;
        MailboxFeature initClass = MailboxFeature.$redex_init_class;
        MailboxApiHandle handle = mailbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl cancellable = CancellableTask.create(handle);
        if (!handle.dispatch(new MailboxRequestTask(13, cancellable, this, mailbox))) {
            cancellable.cancel(false);
        }
        return cancellable;
    }
}
