/*
 * A shared no-op Runnable; INSTANCE can be passed wherever a callback is required but nothing
 * should happen.
 */
package app.messaging;

public final class EmptyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "DialtoneComponent$SharedPreferenceChangeListener$callback$1";
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
