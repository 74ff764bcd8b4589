/*
 * Told when a binder's data has been rendered: whether it was the first dispatch, and the
 * uptime in milliseconds when it ran.
 */
package app.messaging;

public interface DataRenderedCallback {
    void onDataRendered(boolean isInitialDispatch, long uptimeMillis);
}
