/*
 * The root of the app's preference keys; feature keys are children of it ("block/", ...).
 */
package app.messaging;

public final class PrefKeys {
    public static final PrefKey2 ROOT = new PrefKey2("/");
    /** The parent of the thread-limit keys ("thread_limits/" under the root). */
    public static final PrefKey2 THREAD_LIMITS = ROOT;

    private PrefKeys() {
    }
}
