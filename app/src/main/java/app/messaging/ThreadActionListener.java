package app.messaging;

/**
 * Mute and update share one signature; the Boolean is boxed.
 */
public interface ThreadActionListener {
    void onCleared();

    /**
     * The boxed Boolean can be null, unlike a primitive flag.
     */
    void onThreadMuted(long j, String str, int i, Boolean bool);

    void onThreadUpdated(long j, String str, int i, Boolean bool);
}
