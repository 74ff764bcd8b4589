/*
 * Stateless singleton supplier whose get asks the service locator for the video cache cleanup
 * worker.
 */
package app.messaging;

public final class VideoCacheCleanupSupplierHolder implements Supplier2 {
    public static final VideoCacheCleanupSupplierHolder INSTANCE = new VideoCacheCleanupSupplierHolder();

    @Override
    public Object get() {
        return ServiceLocator5.getService(131943);
    }
}
