/*
 * Groups two gatekeeper stores with a TraceSession3 in directly writable fields.
 */
package app.messaging;

public final class GatekeeperTraceHolder {
    public GatekeeperStore2 secondaryStore;
    public GatekeeperStore gatekeeperStore;
    public TraceSession3 traceSession;
}
