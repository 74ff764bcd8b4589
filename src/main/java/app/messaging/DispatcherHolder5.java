/*
 * Holds one shared instance and a static defaultDispatcher bound to
 * DefaultDispatcherProvider.INSTANCE; both constructors are empty.
 */
package app.messaging;

public final class DispatcherHolder5 {
    public static final DispatcherHolder5 instance = new DispatcherHolder5(0);
    public static final RemoteCallHandler defaultDispatcher = DefaultDispatcherProvider.INSTANCE;

    public DispatcherHolder5() {}

    public DispatcherHolder5(int i) {}
}
