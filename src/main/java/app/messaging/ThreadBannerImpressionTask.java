/*
 * A lifecycle task that records a thread banner impression. On create, it reads the banner id at
 * (index, 0) of the mailbox result set, dispatches a MailboxTaskRunnable carrying it on the
 * mailbox API handle, and tracks the task id with the dispatch outcome.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class ThreadBannerImpressionTask implements LifecycleTask {
    public final ProviderHolder12 holder;
    public final ThreadStateHolder2 mailboxHolder;
    public final int index;

    public ThreadBannerImpressionTask(ThreadStateHolder2 stateHolder, ProviderHolder12 providerHolder, int i) {
        this.holder = providerHolder;
        this.mailboxHolder = stateHolder;
        this.index = i;
    }

    @Override
    public final void onCreate() {
        MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator7.get(this.holder.provider);
        long bannerId = ((MailboxValue) this.mailboxHolder).resultSet.getLong(this.index, 0);
        MailboxApiHandle handleRequest = CoroutineUtils.getApiHandle(mailboxFeature, 0);
        MailboxFutureImpl cancellableFuture = new MailboxFutureImpl(handleRequest);
        // The id is assigned to the future before dispatch, and both the runnable and trackTask
        // receive it.
        int startTask = CancellableTask.assignId(cancellableFuture, "runTamClientThreadBannerRecordImpression");
        boolean handlePost = handleRequest.dispatch(new MailboxTaskRunnable(startTask, 4, bannerId, cancellableFuture, mailboxFeature));
        // If dispatch returns false the future is cancelled. trackTask still runs either way, with
        // the dispatch result.
        if (!handlePost) {
            cancellableFuture.cancel();
        }
        CoroutineUtils.trackTask(handlePost, startTask);
    }
}
