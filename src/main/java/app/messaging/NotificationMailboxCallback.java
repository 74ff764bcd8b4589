/*
 * When the account session arrives, registers a notification handler for a backup notification,
 * then starts the native encrypted-backups call with the stored mode and flag.
 */
package app.messaging;

import com.facebook.encryptedbackups.mca.MailboxEncryptedBackupsJNI;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mci.AccountSession;
import com.facebook.msys.mci.Execution;
import com.facebook.msys.util.NotificationScope;

public final class NotificationMailboxCallback implements MailboxCallback {
    public final MailboxFutureImpl future;
    public final int mode;
    public final boolean enabled;
    public final BackupRequestor requestor;

    public NotificationMailboxCallback(final BackupRequestor backupRequestor, final MailboxFutureImpl mailboxFutureImpl, final int i, final boolean z) {
        this.future = mailboxFutureImpl;
        this.mode = i;
        this.enabled = z;
        this.requestor = backupRequestor;
    }

    @Override
    public void onCompletion(Object obj) {
        AccountSession accountSession = (AccountSession) obj;
        // The notification name is the entry at index 27 of BackupRequestor.keys.
        String notificationName = (String) BackupRequestor.keys.get(27);
        // An execution context of 0 is replaced by 1 for the registration.
        int executionContext = Execution.getExecutionContext() != 0 ? Execution.getExecutionContext() : 1;
        NotificationCallbackManager callbackManager = accountSession.getSessionedNotificationCenterCallbackManager();
        MailboxFutureImpl mailboxFutureImpl = this.future;
        NotificationScope scope = callbackManager.register(new NotificationHandler(this, mailboxFutureImpl, notificationName, 2), notificationName, executionContext);
        // The registration and the scope stored on the future both come before the native
        // dispatch, so the handler is in place before the native call runs.
        mailboxFutureImpl.setNotification(notificationName, scope);
        MailboxEncryptedBackupsJNI.dispatchVIOOZ(7, this.mode, accountSession, scope, this.enabled);
    }
}
