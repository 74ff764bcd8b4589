/*
 * A single refresh callback with no arguments, so a lambda can implement it.
 */
package app.messaging;

public interface RefreshListener2 {
    void onRefresh();
}
