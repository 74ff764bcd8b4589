package app.messaging;

public abstract class ReactionKillSwitchCache {
    public static Boolean cachedFlag;
    public static int cachedValue;
    static {
        // cachedValue starts at -1, not 0; cachedFlag starts null until assigned.
        ReactionKillSwitchCache.cachedValue = -1;
    }
}
