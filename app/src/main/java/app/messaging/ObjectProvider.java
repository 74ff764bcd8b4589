/*
 * Returns an untyped Object and takes a no-argument onReady notification.
 */
package app.messaging;

public interface ObjectProvider {
    Object getObject();

    void onReady();
}
