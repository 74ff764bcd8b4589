/*
 * Shows the status GIF search fragment on the host fragment's fragment manager under the tag
 * StatusGifSearchFragment.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.presence.status.creation.gif.impl.StatusGifSearchFragment;
import androidx.fragment.app.FragmentManager;

public final class OpenGifPickerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StatusGifPickerLauncherMsgrImpl$openGifPicker$1";
    public final StatusGifSearchFragment gifSearchFragment;
    public final Fragment hostFragment;

    public OpenGifPickerRunnable(Fragment fragment, StatusGifSearchFragment statusGifSearchFragment) {
        this.gifSearchFragment = statusGifSearchFragment;
        this.hostFragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseFragment3 baseFragment3 = this.gifSearchFragment;
        FragmentManager fragmentManagerOf = this.hostFragment.getParentFragmentManager();
        // Two guards apply: an existing fragment with that tag means one is already shown, so a
        // repeated run adds no duplicate; and when the manager reports a commit is not possible
        // yet, the picker is simply not opened.
        if (fragmentManagerOf.findFragmentByTag("StatusGifSearchFragment") != null || !FragmentTransactionUtils.isSafeToCommit(fragmentManagerOf)) {
            return;
        }
        baseFragment3.showFragment(fragmentManagerOf, "StatusGifSearchFragment");
    }
}
