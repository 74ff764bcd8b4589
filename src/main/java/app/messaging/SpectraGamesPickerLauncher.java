/*
 * Shows the games picker dialog over a fragment and passes the thread key as a string argument. It
 * uses the fragment's parent manager, does nothing once that manager has saved its state, and does
 * not add a second picker under the same tag.
 */
package app.messaging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.spectra.games.picker.SpectraGamesPickerFragment;

public abstract class SpectraGamesPickerLauncher {
    public static final void showPicker(Fragment fragment, ThreadKey threadKey) {
        Preconditions2.checkNotNull(fragment);
        Preconditions2.checkNotNullKey(threadKey);
        FragmentHostManager fragmentManager = fragment.getParentFragmentManager();
        // Committing a dialog fragment after state is saved throws IllegalStateException, so the
        // request is dropped instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        if (fragmentManager.findFragmentByTag("SpectraGamesPickerFragment") == null) {
            String stringByIndex = threadKey.buildKeyString();
            SpectraGamesPickerFragment spectraGamesPickerFragment = new SpectraGamesPickerFragment();
            Bundle bundle = CollectionFactory.newBundle();
            // If the key builds no string, arg_thread_key is left out of the bundle and the picker
            // receives no thread key.
            if (stringByIndex != null) {
                bundle.putString("arg_thread_key", stringByIndex);
            }
            spectraGamesPickerFragment.setArguments(bundle);
            spectraGamesPickerFragment.show(fragmentManager, "SpectraGamesPickerFragment");
        }
    }
}
