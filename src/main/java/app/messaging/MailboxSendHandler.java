/*
 * Sends a text through the mailbox API for the stored session and thread. It picks a flag value
 * from the kind of thread, builds a cancellable future around the callback, and dispatches a
 * request runnable that carries the text, the flag and the long argument. The session and
 * threadKey fields are public and not set by any constructor, so they must be assigned before send
 * is called, or reading threadKey fails.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MailboxSendHandler implements SendAction {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void send(String str, List list, Function1 function1, long j) {
        Preconditions2.requireArgument(str);
        ThreadKey threadKey = this.threadKey;
        // The flag is 4096 when the thread is encrypted-like or an encrypted group, and 0
        // otherwise; for example, a plain unencrypted thread passes 0.
        int i = 0;
        if (!threadKey.isEncryptedLike()) {
            boolean encryptedGroup = threadKey.isEncryptedGroup();
            i = 0;
            if (encryptedGroup) {
                i = 4096;
            }
        } else {
            i = 4096;
        }
        FbUserSession fbUserSession = this.session;
        MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator.getForSession(fbUserSession, 83275);
        ReminderArgsFactory reminderArgsFactory = new ReminderArgsFactory(function1, 20);
        MailboxApiHandle handle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        // The future is created before dispatch so it can be handed to the runnable, and cancelled
        // if the handle refuses the request.
        MailboxFutureImpl future = CancellableTask.create(handle, reminderArgsFactory);
        // Cancel the future when the handle does not accept the request
        if (!handle.dispatch(new MailboxRequestRunnable(future, mailboxFeature, str, i, 0, j))) {
            future.cancel(false);
        }
    }
}
