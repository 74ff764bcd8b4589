package app.messaging;

/**
 * The environment a Garvoria screen's expressions and actions run in: the host context that
 * shows the screen, the values bound for its event handlers, and the key of the session that
 * opened it.
 */
public final class BkGarvoriaEnvironment {
    public GarvoriaContext garvoriaContext;
    public Object bindings;
    public String sessionKey;

    public final String getSessionKey() {
        return sessionKey;
    }

    /**
     * A copy that keeps the values the environment holds now, for a callback that runs after the
     * screen may have moved on.
     */
    public static BkGarvoriaEnvironment snapshotOf(BkGarvoriaEnvironment environment) {
        BkGarvoriaEnvironment snapshot = new BkGarvoriaEnvironment();
        snapshot.garvoriaContext = environment.garvoriaContext;
        snapshot.bindings = environment.bindings;
        snapshot.sessionKey = environment.sessionKey;
        return snapshot;
    }
}
