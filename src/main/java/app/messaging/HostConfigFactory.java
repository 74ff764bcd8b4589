/*
 * Builds a HostConfig from an object resolved to a NotificationFilterVariant. It fills in the
 * host, the settings, and a provider from ProviderFactory2.
 */
package app.messaging;

import com.facebook.papaya.hash.DefaultHasher;
import com.facebook.papaya.mldw.Host;

import redex.$StoreFenceHelper;

public abstract class HostConfigFactory {
    public static final HostConfig create(Object obj) {
        NotificationFilterVariant notificationFilterVariant = LayoutHelpers.checkedNfv(obj);
        HostConfig hostConfig = new HostConfig();


            // orNull() leaves the host null when the optional lookup finds nothing, while settings
            // is taken straight from ServiceLocator.get.
            hostConfig.host = (Host) ServiceLocator.getOptional(notificationFilterVariant, 16909).orNull();
            hostConfig.settings = ServiceLocator.get(notificationFilterVariant, 133121);
            DefaultHasher hasher = DefaultHasher.$redex_init_class;
            hostConfig.provider = ProviderFactory2.create(65544);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hostConfig;
    }
}
