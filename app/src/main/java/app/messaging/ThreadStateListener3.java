/*
 * Callbacks for a session's start, end, pause and resume, each receiving the Disposable2 session.
 */
package app.messaging;

public interface ThreadStateListener3 {
    void onSessionStarted(Disposable2 session);
    void onSessionEnded(Disposable2 session);
    void onSessionPaused(Disposable2 session);
    void onSessionResumed(Disposable2 session);
}
