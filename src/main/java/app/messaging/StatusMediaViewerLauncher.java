/*
 * Shows a status media viewer dialog for a photo URL, with is_creation set to false and an
 * optional preview URL.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;

import com.facebook.presence.status.common.photos.viewer.StatusMediaViewerDialogFragment;

public abstract class StatusMediaViewerLauncher {
    public static final void showMediaViewer(FragmentManager fragmentHost, String str, String str2) {
        NullChecks.checkParameter(str);
        StatusMediaViewerDialogFragment statusMediaViewerDialogFragment = new StatusMediaViewerDialogFragment(0);
        Bundle newBundle = CollectionFactory.newBundle();
        newBundle.putString("photo_url", str);
        newBundle.putBoolean("is_creation", false);
        // preview_url is left out of the bundle when it is null, so the fragment finds the key
        // absent rather than set to null.
        if (str2 != null) {
            newBundle.putString("preview_url", str2);
        }
        statusMediaViewerDialogFragment.setArguments(newBundle);
        // The dialog is shown without checking whether the manager's state is already saved.
        statusMediaViewerDialogFragment.showFragment(fragmentHost, "StatusMediaViewerDialogFragment");
    }
}
