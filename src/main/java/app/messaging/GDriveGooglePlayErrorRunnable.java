/*
 * Shows an error toast on the given activity using the ToastPresenter from the fragment's user
 * session, then tells the fragment the error was dismissed.
 */
package app.messaging;

import androidx.fragment.app.FragmentActivity;

import com.facebook.messaging.encryptedbackups.gdrive.fragment.GDriveSetupRestoreFragment;

public final class GDriveGooglePlayErrorRunnable implements Runnable {
    public final FragmentActivity activity;
    public final GDriveSetupRestoreFragment fragment;

    public GDriveGooglePlayErrorRunnable(final FragmentActivity activity, final GDriveSetupRestoreFragment fragment) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final GDriveSetupRestoreFragment fragment = this.fragment;
        ((ToastPresenter)ServiceLocator.get(fragment.getUserSession(), 114780)).show(this.activity, new ToastMessage(2132024275));
        // Runs immediately after the show call, in the same task.
        GDriveSetupRestoreFragment.onErrorDismissed(fragment);
    }
}
