/*
 * Submits a MailboxRequestTask with code 7 on the scam reporter's mailbox feature.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxFeature;

public final class SafetyDetectionRemoveDataRunnable implements Runnable {
    public final ScamReporter dbHandler;

    public SafetyDetectionRemoveDataRunnable(ScamReporter scamReporter) {
        this.dbHandler = scamReporter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MailboxFeature mailboxFeature = this.dbHandler.mailboxFeature;
        // Takes an API handle from the feature's provider; the task is created from that same
        // handle and submitted against it.
        MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.create(apiHandle);
        RuntimeHelpers.cancelIfNotDoneWith(task, apiHandle, new MailboxRequestTask(mailboxFeature, task, 7), false);
        // NoOpMailboxCallback.INSTANCE is attached only after the task has been submitted.
        task.addResultCallback(NoOpMailboxCallback.INSTANCE);
    }
}
