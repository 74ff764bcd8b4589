/*
 * Where a session's events go: post hands one event to the dispatcher that routes it by name to
 * the controllers that take it (EventDispatcher8; LazySessionDelegate forwards to the session's
 * own).
 */
package app.messaging;

public interface EventLogger15 {
    void post(ComposerEvent3 event);
}
