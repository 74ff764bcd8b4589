/*
 * Sends a mailbox query for the session and reports the outcome to the given callback through a
 * MailboxFuture.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;

public final class MailboxRequestHelper {
    public MailboxRequestHelper() {}

    public static final void sendRequest(FbUserSession fbUserSession, MailboxCallback mailboxCallback, String str, long j) {
        NullChecks.checkNonNull(fbUserSession);
        Mailbox mailbox = MailboxHelpers.getMailbox(fbUserSession);
        MailboxFeature asMailboxFeatureJNI = new MailboxFeatureImpl(mailbox);
        MailboxApiHandle messagesMailboxApi = asMailboxFeatureJNI.mMailboxApiHandleMetaProvider.getApiHandle(0);
        // The future, with the callback attached, is created before enqueueing so the task has it
        // to complete.
        MailboxFutureImpl cancellableTask = CancellableTask.create(messagesMailboxApi, mailboxCallback);
        // If the API refuses the task, the future is cancelled at once rather than left pending
        // with no task to complete it.
        if (!messagesMailboxApi.dispatch(new MailboxRequestTask(asMailboxFeatureJNI, cancellableTask, str, 0, j))) {
            cancellableTask.cancel(false);
        }
    }

    public MailboxRequestHelper(int i) {}
}
