/*
 * Stand-in for the gatekeepers' kill switches, which come from the server and can't be had here:
 * no plugin (named by its class) is switched off or on by the server, so each lookup answers null
 * and the caller falls back to its own default.
 */
package app.messaging;

public class GatekeeperStore2 {
    public Boolean checkFlag(String name) {
        return null;
    }

    public Boolean get(String name) {
        return null;
    }

    public Boolean getBoolean(String name) {
        return null;
    }

    public Boolean getBooleanOverride(String name) {
        return null;
    }

    public Boolean getBooleanSwitch(String name) {
        return null;
    }

    public Boolean getBooleanValue(String name) {
        return null;
    }

    public Boolean getGate(String name) {
        return null;
    }

    public Boolean getKillSwitch(String name) {
        return null;
    }

    public Boolean getKillSwitchOverride(String name) {
        return null;
    }

    public Boolean getKillSwitchValue(String name) {
        return null;
    }

    public Boolean getNullableBoolean(String name) {
        return null;
    }

    public Boolean getOverride(String name) {
        return null;
    }

    public Boolean isEnabled(String name) {
        return null;
    }

    public Boolean isGateEnabled(String name) {
        return null;
    }

    public Boolean killSwitchValue(String name) {
        return null;
    }

    public Boolean lookupBoolean(String name) {
        return null;
    }

    public Boolean lookupKillSwitch(String name) {
        return null;
    }

    public Boolean readKillSwitch(String name) {
        return null;
    }

    public Boolean lookupFlag(String name) {
        return null;
    }

    public Boolean getEnabledState(String name) {
        return null;
    }

    public Boolean lookupGate(String name) {
        return null;
    }

    public Boolean getGateValue(String name) {
        return null;
    }

    public Boolean getGatekeeper(String name) {
        return null;
    }

    public Boolean getCachedValue(String name) {
        return null;
    }

    public Boolean getValue(String name) {
        return null;
    }

    public Boolean getGatekeeperValue(String name) {
        return null;
    }

    public Boolean getEnabled(String name) {
        return null;
    }

    public Boolean lookup(String name) {
        return null;
    }
}
