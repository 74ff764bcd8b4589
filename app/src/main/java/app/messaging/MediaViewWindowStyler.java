/*
 * Applies status and navigation bar colors to the window of a media view fragment shown as a
 * dialog, handing the actual styling to WindowStyleHelper together with the fragment's activity.
 */
package app.messaging;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewWindowStyler {

    public final MediaViewFragment fragment;

    public MediaViewWindowStyler(MediaViewFragment f) {
        this.fragment = f;
    }

    /**
     * Applies the given colors to the dialog window. Does nothing when the dialog or its
     * window is not available. When the fragment hides its chrome both colors are forced
     * to black.
     */
    public final void applyWindowColors(int statusBarColor, int navBarColor) {
        MediaViewFragment f = fragment;

        Dialog dialog = f.getDialog();
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        if (window == null)
            return;

        ServiceLocator5.get(131770);

        Activity activity = f.getActivity();
        // The override happens before the helper call, so the caller's colors are ignored entirely
        // while the chrome is hidden.
        if (f.hideChrome) {
            navBarColor = Color.BLACK;
            statusBarColor = Color.BLACK;
        }
        WindowStyleHelper.apply(activity, window, statusBarColor, navBarColor);
    }
}
