/*
 * Void callback receiving an int together with a boolean flag.
 */
package app.messaging;

public interface TabListener {
    void onTabSelected(int i, boolean z);

    default void onTabSelected(int i) {
    }
}
