/*
 * Finishes a mailbox callback in one of two ways, chosen by the kind given at construction. A
 * nonzero kind treats the completion value as an account session and dispatches an
 * encrypted-backups call with a notification scope tied to the stored future. Kind zero treats the
 * stored future as a mailbox result, creates a native holder through the community dispatcher,
 * attaches it to that result and publishes the result on the stored observable.
 */
package app.messaging;

import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.encryptedbackups.mca.MailboxEncryptedBackupsJNI;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.msys.mci.AccountSession;
import com.facebook.msys.util.NotificationScope;
import com.facebook.simplejni.NativeHolder;

/**
 * All fields are fixed at construction. Future and observable are held as Object and cast in
 * onCompletion according to kind, so the caller must pass types matching the kind or the casts
 * throw ClassCastException.
 */
public final class MailboxCompletionCallback2 implements MailboxCallback {
    public final int kind;
    public final boolean flag;
    public final Object future;
    public final Object observable;
    public final Object secondary;

    public MailboxCompletionCallback2(int kind, Object future, Object secondary, Object observable, boolean flag) {
        this.kind = kind;
        this.future = future;
        this.flag = flag;
        this.observable = observable;
        this.secondary = secondary;
    }

    @Override
    public void onCompletion(Object o) {
        // Any kind other than zero takes the account-session path, and o must then be an
        // AccountSession.
        if (this.kind != 0) {
            AccountSession accountSession = (AccountSession) o;
            String callbackName = CoroutineUtils.getCallbackName(BackupRequestor.callbackNames, 79);
            NotificationCallbackManager notificationCallbackManager = (NotificationCallbackManager) accountSession.getNotificationCenterCallbackManager();
            NotificationScope scope = CancellableTask.createScope((MailboxFutureImpl) this.future, notificationCallbackManager, this, callbackName, 26);
            MailboxEncryptedBackupsJNI.dispatchVOOOZ(46, accountSession, this.observable, scope, this.flag);
            return;
        }
        // Kind zero requires future to be a MailboxResult and observable a MailboxObservableImpl.
        MailboxResult mailboxResult = (MailboxResult) this.future;
        NativeHolder dispatchOIOOZ = (NativeHolder) MailboxCommunityJNI.dispatchOIOOZ(2, 4, o, new BannerClickRunnable(this, mailboxResult, 16), this.flag);
        MailboxObservableImpl mailboxObservableImpl = (MailboxObservableImpl) this.observable;
        // The holder is attached before setResult, so anyone receiving the result from the
        // observable already finds its native holder set.
        mailboxResult.setNativeHolder(dispatchOIOOZ);
        mailboxObservableImpl.setResult(mailboxResult);
    }
}
