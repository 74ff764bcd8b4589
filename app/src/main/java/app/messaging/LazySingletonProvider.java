/*
 * Looks up service 82593 from ServiceLocator5 on each get call, through one shared instance.
 */
package app.messaging;

public final class LazySingletonProvider implements Supplier2 {
    public static final LazySingletonProvider INSTANCE = new LazySingletonProvider();

    @Override
    public Object get() {
        return ServiceLocator5.getService(82593);
    }
}
