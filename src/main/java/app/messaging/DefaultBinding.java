package app.messaging;

public final class DefaultBinding extends BindingBase {
    public final BindingTarget boundTarget;

    /**
     * A null capacity is taken from CapacityDefaults for capacityDefaults. The source is always
     * null.
     */
    public DefaultBinding(BindingTarget target, Integer capacity, int capacityDefaults) {
        super(
                null,
                target,
                capacity == null ? CapacityDefaults.capacityFor(capacityDefaults) : capacity
        );
        this.boundTarget = target;
    }

    /**
     * Has no target, and its capacity comes from CapacityDefaults.capacityFor(32).
     */
    public DefaultBinding() {
        this(null, null, 32);
    }
}
