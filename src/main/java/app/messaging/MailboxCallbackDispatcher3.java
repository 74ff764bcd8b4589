/*
 * Routes a mailbox callback. With a key and a mode other than eager or lazy, the callback is
 * wrapped in MailboxCallbackInner; default mode then executes that wrapper on the handle right
 * away and returns. Every other case builds a MailboxRequest. The request gets a future from
 * CancellableTask and is dispatched through the handle's API handle 0.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxCallback;

public abstract class MailboxCallbackDispatcher3 {
    public static final void dispatchMailboxCallback(MailboxCallback mailboxCallback, MailboxCallback mailboxCallback2, MailboxHandle mailboxHandle, Integer num, Integer num2, Long l, String str, String str2, long j, long j2, long j3, boolean z) {
        MailboxRequest mailboxRequest;
        Preconditions2.checkNotNullHandle(mailboxHandle);
        // Eager and lazy modes, or no key, use the callback directly; default mode runs on the handle at once.
        if (str2 != null && (num == null || !(num == LazyMode.MODE_EAGER || num == LazyMode.MODE_LAZY))) {
            if (num != null && num == LazyMode.MODE_DEFAULT) {
                // This wrapper receives 1 where the queued wrapper receives 0. The method returns
                // before any request or future is created.
                mailboxHandle.execute(new MailboxCallbackInner(mailboxCallback, mailboxCallback2, mailboxHandle, num2, l, str, str2, 1, j2, j3, j, z), str2);
                return;
            }
            // The wrapper carries num2, l and str2, so the request itself gets null in place of
            // the mode, l and key.
            mailboxRequest = new MailboxRequest(new MailboxCallbackInner(mailboxCallback, mailboxCallback2, mailboxHandle, num2, l, str, str2, 0, j, j2, j3, z), mailboxCallback2, mailboxHandle, null, num2, null, null, str, j2, j3, j, z);
        } else {
            MailboxCallback mailboxCallback3 = mailboxCallback;
            mailboxRequest = new MailboxRequest(mailboxCallback3, mailboxCallback2, mailboxHandle, num, num2, l, str2, str, j2, j3, j, z);
        }
        MailboxApiHandle mailboxApi = mailboxHandle.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl create = CancellableTask.create(mailboxApi, mailboxRequest);
        // If the API handle refuses the task, the future is cancelled without interrupting it.
        if (!mailboxApi.dispatch(new MailboxRequestTask(mailboxHandle, create, str, 7))) {
            create.cancel(false);
        }
    }
}
