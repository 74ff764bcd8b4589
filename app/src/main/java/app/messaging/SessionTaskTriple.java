package app.messaging;

// ─── Session with Task State ───

/** Session, task state, and key source */
public final class SessionTaskTriple {
    /**
     * session is a ServiceLocator7 here, not an FbUserSession, despite the name.
     */
    public Clock keySource;
    public TaskState taskState;
    public ServiceLocator7 session;
}
