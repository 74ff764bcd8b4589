/*
 * Starts a mailbox request with code 14 on the feature's API handle and returns a cancellable
 * future for it; the code is its only difference from MailboxSyncTask.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxSyncTaskAlt extends ApiTaskBase implements MailboxWatcher {
    public final MailboxFeatureFour feature;

    public MailboxSyncTaskAlt(final MailboxApiHandle mailboxApiHandle, final MailboxFeatureFour feature) {
        super(mailboxApiHandle);
        this.feature = feature;
    }

    /**
     * Uses handle index 0. When dispatch returns false the future is cancelled but still returned,
     * so the caller always gets a future.
     */
    @Override
    public Cancellable4 startFetch() {
        MailboxFeature mailbox = feature;
        MailboxFeature initClass = MailboxFeature.$redex_init_class;
        MailboxApiHandle handle = mailbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl cancellable = CancellableTask.create(handle);
        if (!handle.dispatch(new MailboxRequestTask(14, cancellable, this, mailbox))) {
            cancellable.cancel(false);
        }
        return cancellable;
    }
}
