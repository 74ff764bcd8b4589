/*
 * Supplies one dependency, picked by the type code fixed at construction. Each get call looks the
 * value up again through the matching locator or factory. Codes outside 0 to 8 return null.
 */
package app.messaging;

import android.app.Application;

public final class ServiceProvider implements Supplier2 {
    public final int type;

    public ServiceProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return AccountStore.getInstance();
            case 1:
                return DefaultInstances.get();
            case 2:
                return ServiceLocator.getOptionalValue(135);
            case 3:
                return ServiceLocator5.getService(132596);
            case 4:
                return ServiceLocator.getOptionalValue(16710);
            case 5:
                return ProviderFactory.getContext();
            case 6:
                // Type 6 wraps the current Application in a new holder on each call, so two calls
                // never return the same instance.
                Application application = AppContextProvider.get();
                return new ApplicationHolder(application);
            case 7:
                return ServiceLocator5.getService(132014);
            case 8:
                return ServiceLocator5.getService(131992);
            default:
                return null;
        }
    }
}
