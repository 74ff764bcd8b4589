/*
 * A shared supplier whose get returns the ServiceLocator5 lookup for one fixed id.
 */
package app.messaging;

public final class FlagValueSupplier implements FlagsProvider {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

    @Override
    public Object get() {
        return ServiceLocator5.lookup(231878);
    }
}
