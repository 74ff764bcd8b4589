/*
 * A view that ThreadStatusItemFactory, ThreadStatusItemFactoryV2 implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface StatusItemFactory {
    StatusItem createAirplaneModeItem(MigColorScheme migColorScheme);

    StatusItem createWirelessCrossItem(MigColorScheme migColorScheme);

    StatusItem createOfflineItem(MigColorScheme migColorScheme);

    StatusItem createErrorItem(MigColorScheme migColorScheme);

    StatusItem createConnectivityItem(MigColorScheme migColorScheme, boolean z);

    StatusItem createEmptyItem(MigColorScheme migColorScheme);
}
