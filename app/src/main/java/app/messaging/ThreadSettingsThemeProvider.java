/*
 * Exposes two FragmentManager getters, getChildFragmentManager and getFragmentManager.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

public interface ThreadSettingsThemeProvider {
    FragmentManager getChildFragmentManager();

    FragmentManager getFragmentManager();
}
