package app.messaging;

import android.content.Context;

/** Context with state store and trace sessions */
public final class ContextStateTaskHolder {
    /**
     * Shares state fields with StateTaskHolder but holds a Context, not a payload.
     */
    public Context context;
    public GatekeeperStore2 state;
    public GatekeeperStore stateSource;
    public TraceSession3 taskSource;
}
