/*
 * Same as FlagValueSupplier: get returns the ServiceLocator5 result for the identical fixed id.
 */
package app.messaging;

public final class SecondFlagValueSupplier implements FlagsProvider {
    public static final SecondFlagValueSupplier INSTANCE = new SecondFlagValueSupplier();

    @Override
    public Object get() {
        return ServiceLocator5.lookup(231878);
    }
}
