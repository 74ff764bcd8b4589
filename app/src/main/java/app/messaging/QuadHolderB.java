/*
 * Declares the same four fields as QuadHolderA, in a separate type.
 */
package app.messaging;

public final class QuadHolderB {
    public GatekeeperStore2 killSwitchStore;
    public GatekeeperStore gatekeeperStore;
    public TraceSession3 traceSession;
    public Object payload;
}
