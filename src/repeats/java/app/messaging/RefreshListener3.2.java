/*
 * Callback with a single onRefresh hook that takes no arguments.
 */
package app.messaging;

public interface RefreshListener3 {
    void onRefresh();
}
