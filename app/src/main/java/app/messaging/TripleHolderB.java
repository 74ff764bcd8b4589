/*
 * Declares the same three fields as TripleHolderA, in a separate type.
 */
package app.messaging;

public final class TripleHolderB {
    public GatekeeperStore2 killSwitchStore;
    public GatekeeperStore gatekeeperStore;
    public TraceSession3 traceSession;
}
