/*
 * Looks up the ServiceConfig for key 65843 in ServiceLocator5, sets its enabled flag to true on
 * every get, and returns it.
 */
package app.messaging;

public final class EnabledSupplier implements Supplier2 {
    public static final EnabledSupplier INSTANCE = new EnabledSupplier();

    @Override
    public Object get() {
        ServiceConfig serviceConfig = (ServiceConfig) ServiceLocator5.get(65843);
        serviceConfig.enabled = true;
        return serviceConfig;
    }
}
