/*
 * Queues a mailbox operation for an id and value through the session's mailbox API. The two
 * methods differ only in the operation code they pass, 1 or 3. Each one creates a result future
 * and a callback-backed future on the same handle and passes both to the operation. If dispatch
 * returns false, both futures are cancelled without interruption.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class MailboxRequests {
    public MailboxRequests() {}

    public static final void queueMailboxRequest(FbUserSession fbUserSession, long id, int value, MailboxCallback mailboxCallback) {
        MailboxApi mailboxApi = (MailboxApi) SessionServices.getInstance(fbUserSession, 83268);
        MailboxApiHandle handle = CoroutineUtils.getMailbox(mailboxApi, 0);
        MailboxFutureImpl resultFuture = CancellableTask.create(handle);
        MailboxFutureImpl callbackFuture = CancellableTask.createWithCallback(handle, mailboxCallback);
        // A true result from dispatch means the operation was accepted, and the futures are left
        // to complete through it.
        if (handle.dispatch(new MailboxOperation(mailboxApi, callbackFuture, resultFuture, value, 1, id))) {
            return;
        }
        // Reached only when dispatch refused the operation, so neither future is left waiting on
        // work that was never queued.
        resultFuture.cancel(false);
        callbackFuture.cancel(false);
    }

    public static final void queueMailboxPing(FbUserSession fbUserSession, long id, int value, MailboxCallback mailboxCallback) {
        MailboxApi mailboxApi = (MailboxApi) SessionServices.getInstance(fbUserSession, 83268);
        MailboxApiHandle handle = CoroutineUtils.getMailbox(mailboxApi, 0);
        MailboxFutureImpl resultFuture = CancellableTask.create(handle);
        MailboxFutureImpl callbackFuture = CancellableTask.createWithCallback(handle, mailboxCallback);
        if (handle.dispatch(new MailboxOperation(mailboxApi, callbackFuture, resultFuture, value, 3, id))) {
            return;
        }
        resultFuture.cancel(false);
        callbackFuture.cancel(false);
    }

    public MailboxRequests(int ignored) {}
}
