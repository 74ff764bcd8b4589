package app.messaging;

public final class ServiceBundle {

    /**
     * config, policy and locator start null and are assigned independently.
     */
    public ServiceConfig config;
    public ServicePolicy policy;
    public ServiceLocator7 serviceLocator;
}
