/*
 * What an entry point reads its gates and traces from: the gatekeeper defaults and store, and the
 * trace logger. EntryPointFactory fills it with the shared singletons.
 */
package app.messaging;

public final class EntryPointConfig {
    public GatekeeperDefaults gatekeeperDefaults;
    public TraceSession3 traceLogger;
    public GatekeeperStore gatekeeperStore;
}
