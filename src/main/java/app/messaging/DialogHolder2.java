/*
 * Holds a dialog slot and three providers fetched at construction.
 */
package app.messaging;

import android.app.Dialog;

public final class DialogHolder2 {
    public Dialog dialog;
    public final ServiceLocator7 provider = ThreadSettingsHelpers.settingsProvider();
    public final ServiceLocator7 provider2 = ProviderFactory2.lazy(180271);
    public final ServiceLocator7 provider3 = ServiceLocator8.lazy(147926);
}
