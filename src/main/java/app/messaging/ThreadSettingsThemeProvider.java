/*
 * Exposes two _0XG getters, getChildFragmentManager and getFragmentManager.
 */
package app.messaging;

import X._0XG;

public interface ThreadSettingsThemeProvider {
    _0XG getChildFragmentManager();

    _0XG getFragmentManager();
}
