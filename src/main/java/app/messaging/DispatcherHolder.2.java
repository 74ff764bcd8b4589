package app.messaging;

public final class DispatcherHolder {
    public static final DispatcherHolder instance = new DispatcherHolder(0);
    public static final RemoteCallHandler defaultDispatcher = DefaultDispatcherProvider.INSTANCE;

    public DispatcherHolder() {}

    public DispatcherHolder(int i) {}
}
