package app.messaging;

// ─── Gatekeeper Store ───

/** State store, source store, trace session, and payload */
public final class StateTaskHolder {
    /**
     * payload is an untyped Object; every other field has a concrete type.
     */
    public GatekeeperStore2 state;
    public GatekeeperStore stateSource;
    public TraceSession3 taskSource;
    public Object payload;
}
