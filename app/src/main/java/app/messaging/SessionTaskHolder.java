package app.messaging;

// ─── Session & Preferences with Tasks ───

/** Session with primary and secondary preference keys */
public final class SessionTaskHolder {
    /**
     * Both keys are PrefKey; the session slot is a ServiceLocator7, not FbUserSession.
     */
    public PrefKey primaryTask;
    public PrefKey secondaryTask;
    public ServiceLocator7 session;
}
