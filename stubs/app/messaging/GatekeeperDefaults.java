/*
 * The kill-switch store that the code is given by default (see GatekeeperStore2: the server's
 * switches can't be had here, so no plugin is switched); one instance under each name callers use.
 */
package app.messaging;

public final class GatekeeperDefaults extends GatekeeperStore2 {
    public static final GatekeeperDefaults INSTANCE = new GatekeeperDefaults();
    public static final GatekeeperDefaults instance = INSTANCE;
    public static final GatekeeperDefaults DEFAULT = INSTANCE;
    public static final GatekeeperDefaults DEFAULT_READER = INSTANCE;
    public static final GatekeeperDefaults DEFAULTS = INSTANCE;
    public static final GatekeeperDefaults DEFAULT_INSTANCE = INSTANCE;
    public static final GatekeeperDefaults DEFAULT_KILL_SWITCH_STORE = INSTANCE;
    public static final GatekeeperDefaults DEFAULT_STORE = INSTANCE;
    public static final GatekeeperDefaults KILL_SWITCHES = INSTANCE;
    public static final GatekeeperDefaults STORE = INSTANCE;
    public static final GatekeeperDefaults defaultStore = INSTANCE;
    public static final GatekeeperDefaults defaults = INSTANCE;
    public static final GatekeeperDefaults killSwitch = INSTANCE;
    public static final GatekeeperDefaults killSwitchStore = INSTANCE;

    private GatekeeperDefaults() {
    }
}
