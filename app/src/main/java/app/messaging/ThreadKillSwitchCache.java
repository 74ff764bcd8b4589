package app.messaging;

public abstract class ThreadKillSwitchCache {
    public static Boolean cachedFlag;
    public static int cachedValue;
    static {
        // cachedValue starts at -1, not 0; cachedFlag starts null until assigned.
        ThreadKillSwitchCache.cachedValue = -1;
    }
}
