package app.messaging;

public final class DefaultBinding extends BindingBase {
    public final BindingTarget boundTarget;

    /**
     * A null capacity is taken from MapFactory.capacityFor(capacityDefaults). The source is always
     * null.
     */
    public DefaultBinding(BindingTarget target, Integer capacity, int capacityDefaults) {
        super(
                null,
                target,
                capacity == null ? MapFactory.capacityFor(capacityDefaults) : capacity
        );
        this.boundTarget = target;
    }

    /**
     * Has no target, and its capacity comes from MapFactory.capacityFor(32).
     */
    public DefaultBinding() {
        this(null, null, 32);
    }
}
