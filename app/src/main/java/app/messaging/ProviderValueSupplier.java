/*
 * Singleton supplier that fetches the Provider registered under 16696 from ServiceLocator5 and
 * returns that provider's get() result.
 */
package app.messaging;

import javax.inject.Provider;

public final class ProviderValueSupplier implements Supplier2 {

    public static final ProviderValueSupplier instance = new ProviderValueSupplier();

    @Override
    public Object get() {

        return ServiceLocator5.<Provider<?>>getService(16696).get();
    }
}
