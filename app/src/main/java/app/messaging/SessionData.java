package app.messaging;

/**
 * What a session keeps across notifications: the notifications received in this session and in
 * the app's lifetime, and the trace ids that the next connection marker carries.
 */
public class SessionData {
    public int notificationCount;
    public int lifetimeNotificationCount;
    public String notificationTraceIdsOverride;
}
