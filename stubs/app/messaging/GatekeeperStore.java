/*
 * Stand-in for the gatekeepers' plugin overrides, which come from the server and can't be had here:
 * no plugin (named by its class) has an override, so each lookup answers null and the caller falls
 * back to its own default.
 */
package app.messaging;

public class GatekeeperStore {
    public static final GatekeeperStore INSTANCE = new GatekeeperStore();
    public static final GatekeeperStore instance = INSTANCE;
    public static final GatekeeperStore DEFAULT = INSTANCE;
    public static final GatekeeperStore DEFAULT_CACHE = INSTANCE;
    public static final GatekeeperStore defaultInstance = INSTANCE;
    public static final GatekeeperStore defaultStore = INSTANCE;

    public Boolean check(String name) {
        return null;
    }

    public Boolean checkGate(String name) {
        return null;
    }

    public Boolean get(String name) {
        return null;
    }

    public Boolean getBoolOrNull(String name) {
        return null;
    }

    public Boolean getBoolean(String name) {
        return null;
    }

    public Boolean getBooleanConfig(String name) {
        return null;
    }

    public Boolean getBooleanFlag(String name) {
        return null;
    }

    public Boolean getBooleanGate(String name) {
        return null;
    }

    public Boolean getBooleanOrNull(String name) {
        return null;
    }

    public Boolean getEnabled(String name) {
        return null;
    }

    public Boolean getGate(String name) {
        return null;
    }

    public Boolean getGateValue(String name) {
        return null;
    }

    public Boolean getGatekeeper(String name) {
        return null;
    }

    public Boolean getGatekeeperValue(String name) {
        return null;
    }

    public Boolean getKillSwitch(String name) {
        return null;
    }

    public Boolean getOverride(String name) {
        return null;
    }

    public Boolean getPluginEnabled(String name) {
        return null;
    }

    public Boolean getPluginOverride(String name) {
        return null;
    }

    public Boolean getPluginState(String name) {
        return null;
    }

    public Boolean getValue(String name) {
        return null;
    }

    public Boolean isPluginEnabled(String name) {
        return null;
    }

    public Boolean lookup(String name) {
        return null;
    }

    public Boolean lookupBoolean(String name) {
        return null;
    }

    public Boolean lookupEnabled(String name) {
        return null;
    }

    public Boolean lookupFlag(String name) {
        return null;
    }

    public Boolean lookupGate(String name) {
        return null;
    }

    public Boolean lookupOverride(String name) {
        return null;
    }

    public Boolean lookupPluginFlag(String name) {
        return null;
    }

    public Boolean readFlag(String name) {
        return null;
    }

    public Boolean readGate(String name) {
        return null;
    }

    public Boolean readGatekeeper(String name) {
        return null;
    }

    public Boolean readPluginFlag(String name) {
        return null;
    }
}
