/*
 * A subscription that ListenerLifecycle holds and disposes of when it is destroyed.
 */
package app.messaging;

public interface Disposable3 {
    void dispose();
}
