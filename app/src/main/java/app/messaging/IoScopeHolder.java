package app.messaging;

public abstract class IoScopeHolder {
    /**
     * One shared instance for all callers, the IO scope of DispatcherProvider, made on first use.
     */
    public static final LazyValue ioScope = LazyFactory.create(DispatcherProvider::ioScope);
}
