package app.messaging;

/**
 * Mutable holder for an OperationPlan and a service provider.
 */
public final class OperationPlanHolder {

    /**
     * Not final and null until assigned; only provider is set here.
     */
    public OperationPlan value;
    public final ServiceLocator7 provider;

    /**
     * Constructs the holder with a provider for service ID 148391.
     */
    public OperationPlanHolder() {
        this.provider = ServiceLocator8.provide(148391);
    }
}
