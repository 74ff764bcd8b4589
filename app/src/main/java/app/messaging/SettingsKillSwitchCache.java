package app.messaging;

public abstract class SettingsKillSwitchCache {
    public static Boolean cachedFlag;
    public static int cachedValue;
    static {
        // cachedValue starts at -1, not 0; cachedFlag starts null until assigned.
        SettingsKillSwitchCache.cachedValue = -1;
    }
}
