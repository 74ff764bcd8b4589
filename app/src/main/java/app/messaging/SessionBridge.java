/*
 * Connects ViewHost2 containers to a session. It posts tasks with a callback, binds request and
 * response payloads under a tag, and registers and unregisters listeners per container. It also
 * exposes the session id, state, readiness and named flags with a default value.
 */
package app.messaging;

public interface SessionBridge {
    void postTask(SessionTask message, Runnable callback);
    String getSessionId();
    int getState();
    void bindRequest(ViewHost2 container, BindRequestPayload payload, String tag);
    void registerCallback(ViewHost2 container, ViewHostListener listener);
    boolean isReady(SessionState state);
    boolean hasFlag(SessionState state, String flag, boolean defaultValue);
    void unregisterCallback(ViewHost2 container, ViewHostListener listener);
    void setSessionId(String sessionId);
    void bindResponse(ViewHost2 container, BindResponsePayload payload, String tag);
}
