package app.messaging;

/**
 * Holds references to three stores.
 *
 * Fields:
 *   killSwitch: GatekeeperStore2
 *   gatekeeper: GatekeeperStore
 *   trace: TraceSession3
 */
public final class ThreePartHolder {

    /**
     * All three references start null until a caller assigns them.
     */
    public GatekeeperStore2 killSwitch;
    public GatekeeperStore gatekeeper;
    public TraceSession3 trace;
}
