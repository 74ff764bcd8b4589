package app.messaging;

public abstract class CheckoutKillSwitchCache {
    public static Boolean cachedFlag;
    public static int cachedValue;
    static {
        // cachedValue starts at -1, not 0; cachedFlag starts null until assigned.
        CheckoutKillSwitchCache.cachedValue = -1;
    }
}
