/*
 * Loading this class runs SearchSurface.values(), initializing that enum; initGuard is always
 * null.
 */
package app.messaging;

public abstract class NpaEnumInitializer {
    public static final NpaEnumInitializer initGuard = null;

    static {
        SearchSurface.values();
    }
}
