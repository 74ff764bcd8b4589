/*
 * Thread state as a SyncResultHolder, an id, active and muted flags, plus open and close callbacks
 * taking TitleProvider.
 */
package app.messaging;

public interface ThreadSessionHandler {
    SyncResultHolder getThreadState();

    String getThreadId();

    boolean isThreadActive();

    boolean isThreadMuted();

    void onThreadClosed(TitleProvider titleProvider);

    void onThreadOpened(TitleProvider titleProvider);
}
