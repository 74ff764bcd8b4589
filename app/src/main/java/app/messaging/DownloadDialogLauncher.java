/*
 * Declares onFragmentAttached, which receives an androidx FragmentManager and returns nothing.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

public interface DownloadDialogLauncher {
    void onFragmentAttached(FragmentManager fragmentManager);
}
