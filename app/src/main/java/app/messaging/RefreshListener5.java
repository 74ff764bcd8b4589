/*
 * No-argument void callback with one abstract method, lambda-friendly.
 */
package app.messaging;

public interface RefreshListener5 {
    void onRefresh();
}
