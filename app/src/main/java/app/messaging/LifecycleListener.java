/*
 * Create and destroy callbacks plus onNamed, which takes a String.
 */
package app.messaging;

public interface LifecycleListener {
    void onCreate();

    void onDestroy();

    void onNamed(String str);
}
