package app.messaging;

/** Two stores with a state source */
public final class SessionStorePairWithState {
    /**
     * No session field here, unlike SessionStorePair; only two stores and a state.
     */
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
    public StateSource stateSource;
}
