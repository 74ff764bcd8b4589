package app.messaging;

// ─── Provider & Stores ───

/** Provider, two stores, and flag */
public final class SessionFlagHolder {
    /**
     * flag is a StoreFlag object, not a boolean, so it may be null.
     */
    public StoreFlag flag;
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
    public Provider4 source;
}
