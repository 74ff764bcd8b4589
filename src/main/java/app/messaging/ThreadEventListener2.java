package app.messaging;

public interface ThreadEventListener2 {
    void onThreadAdded(AiBotViewModel offset);

    void onThreadRemoved(AiBotViewModel offset);

    void onThreadUpdated(AiBotViewModel offset);

    void onThreadRead(AiBotViewModel offset);

    void onThreadPinned(AiBotViewModel offset);

    void onThreadArchived(AiBotViewModel offset);

    void onThreadMuted(AiBotViewModel offset);

    void onThreadBlocked(AiBotViewModel offset);

    void onThreadUnblocked(AiBotViewModel offset);

    void onThreadTyping(AiBotViewModel offset);

    void onThreadMessageReceived(AiBotViewModel offset);

    void onThreadMessageSent(AiBotViewModel offset);
}
