package app.messaging;

public abstract class IoScopeHolder {
    /**
     * One shared instance for all callers, built from the kind 0 supplier.
     */
    public static final LazyValue ioScope = LazyFactory.create(ValueSupplier2.forKind(0));
}
