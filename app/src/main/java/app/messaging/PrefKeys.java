/*
 * The root of the app's preference keys; feature keys are children of it ("block/", ...).
 */
package app.messaging;

public final class PrefKeys {
    public static final PrefKey2 ROOT = new PrefKey2("/");
    public static final PrefKey2 NOTIFICATIONS = ROOT.child("notifications/");
    /** The parent of the thread-limit keys ("thread_limits/" under the root). */
    public static final PrefKey2 THREAD_LIMITS = ROOT.child("thread_limits/");

    private PrefKeys() {
    }
}
