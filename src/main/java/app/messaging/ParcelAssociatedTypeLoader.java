/*
 * Forces the ParcelAssociatedType enum to initialize when this class initializes.
 */
package app.messaging;

public abstract class ParcelAssociatedTypeLoader {
    public static final ParcelAssociatedTypeLoader $redex_init_class = null;

    static {
        ParcelAssociatedType.values();
    }
}
