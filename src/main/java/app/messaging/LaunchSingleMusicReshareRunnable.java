/*
 * Opens the status composer in reshare mode for a given note, using the first active fragment
 * whose view can supply a content view manager.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.status.creation.composer.fragment.StatusComposerFragmentConfig;

public final class LaunchSingleMusicReshareRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FriendStatusViewerDelegate$launchSingleMusicReshare$1";
    public final FragmentActivity activity;
    public final Note note;

    public LaunchSingleMusicReshareRunnable(FragmentActivity fragmentActivity, Note note) {
        this.activity = fragmentActivity;
        this.note = note;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The event marker is recorded before the search, whether or not a composer is launched.
        ServiceLocator5.markEvent(164161);
        // Active fragments are tried in the order the store returns them; fragments without a view
        // are skipped.
        for (Object fragment : this.activity.getSupportFragmentManager().getFragments()) {
            View view = ((Fragment) fragment).getView();
            if (view != null) {
                // An IllegalStateException from getting the manager or launching is swallowed so
                // the next fragment is tried; if none succeeds, nothing is launched. The config
                // sets only the RESHARE entry point and the note.
                try {
                    ContentViewManager2 contentViewManager2 = ControllerFactory2.findHost(view);
                    StatusComposerFragment.launchComposer(contentViewManager2, new StatusComposerFragmentConfig(null, null, MsgrNoteEntryPoint.RESHARE, this.note, null, null, null, null, false, false, false, false, false));
                    return;
                } catch (IllegalStateException unused) {
                }
            }
        }
    }
}
