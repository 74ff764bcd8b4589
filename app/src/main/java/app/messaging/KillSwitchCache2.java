package app.messaging;

public abstract class KillSwitchCache2 {
    public static Boolean cachedFlag;
    public static int cachedValue;
    static {
        // cachedValue starts at -1, not 0; cachedFlag starts null until assigned.
        KillSwitchCache2.cachedValue = -1;
    }
}
