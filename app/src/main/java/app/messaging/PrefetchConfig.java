/*
 * Boolean attachment query plus a void, parameterless onDetached hook.
 */
package app.messaging;

public interface PrefetchConfig {
    boolean checkAttached();

    void onDetached();
}
