/*
 * Looks up a preference key by name once and casts it to PrefKey.
 */
package app.messaging;

public abstract class CheckoutQplFunnelInstanceIdConstant {
    /**
     * If the stored object is not a PrefKey, the cast throws ClassCastException during class
     * initialization.
     */
    public static final PrefKey value = (PrefKey) PrefNamespace.store.getPref("checkout_qpl_funnel_instance_id");
}
