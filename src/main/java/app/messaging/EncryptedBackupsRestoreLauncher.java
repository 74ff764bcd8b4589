/*
 * Once a context is ready, launches the encrypted-backups activity in restore mode with the
 * thread-restore entry point.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.encryptedbackups.nux.activity.EncryptedBackupsNuxActivity;

public final class EncryptedBackupsRestoreLauncher implements OnContextReadyListener {
    public EncryptedBackupsRestoreLauncher() {
    }

    @Override // X.OnContextReadyListener
    public void onContextReady(Context context) {
        Preconditions2.requireNonNullAt(context, 0);
        IntentDispatcher intentDispatcher = StateUtils.createIntentDispatcher();
        RestoreMode restoreMode = RestoreMode.Restore;
        // Both boolean flags of the intent are false. The start goes through the shared
        // IntentDispatcher rather than straight through the context.
        ActivityStarter.startActivity(context, EncryptedBackupsNuxActivity.createIntent(context, NuxEntryPoint.THREAD_RESTORE, restoreMode, false, false), intentDispatcher);
    }

    public EncryptedBackupsRestoreLauncher(int i) {
    }
}
