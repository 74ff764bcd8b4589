/*
 * Shared Supplier2 that, on each get, looks up a UserSessionProvider2 in the current scope and
 * returns its current session without caching it.
 */
package app.messaging;

public final class MediaSessionSupplier implements Supplier2 {
    public static final MediaSessionSupplier INSTANCE;

    static {
        MediaSessionSupplier mediaSessionSupplier = new MediaSessionSupplier();
        INSTANCE = mediaSessionSupplier;
    }

    @Override
    public Object get() {
        Object logger = ((UserSessionProvider2) ServiceLocator6.get(ServiceLocatorKeys.currentScope(), 82373)).getCurrentSession();

        return logger;
    }
}
