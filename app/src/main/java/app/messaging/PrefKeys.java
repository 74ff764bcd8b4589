/*
 * The root of the app's preference keys; feature keys are children of it ("block/", ...).
 */
package app.messaging;

public final class PrefKeys {
    public static final PrefKey2 ROOT = new PrefKey2("/");
    public static final PrefKey2 NOTIFICATIONS = ROOT.child("notifications/");
    /** The parent under which ThreadLimitKeys puts its "thread_limits/" keys: no caller shows another, so the root. */
    public static final PrefKey2 THREAD_LIMITS = ROOT;
    /** The shared default key of ServiceProviders: no caller shows a child, so the root. */
    public static final PrefKey DEFAULT_KEY = PrefKey.ROOT;
    /** Set by MessagingAdEligibility.clearPreference once the ad eligibility has been handled. */
    public static final PrefKey2 ELIGIBILITY_FLAG = ROOT.child("messaging_ads/").child("eligibility_flag");

    private PrefKeys() {
    }
}
