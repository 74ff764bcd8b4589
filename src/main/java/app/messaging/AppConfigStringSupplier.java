/*
 * Singleton supplier returning InternalHelpers.getOptionalValue for id 16696, evaluated anew on
 * each get() call.
 */
package app.messaging;

public final class AppConfigStringSupplier implements Supplier2 {

    public static final AppConfigStringSupplier instance = new AppConfigStringSupplier();

    @Override
    public Object get() {

        return InternalHelpers.getOptionalValue(16696);
    }
}
