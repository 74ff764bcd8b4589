/*
 * Declares message send entry points (legacy, scheduled, timed, link, reply, forward and text
 * sends), plus a batch send, cancellation of a single send, and a queue flush.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface PerfLogger {
    /**
     * Marked deprecated through kotlin.Deprecated, and returns a boolean, as only cancelMessage
     * also does.
     */
    @kotlin.Deprecated(message = "Use localSend, this method will be removed after rendering addition experiment is done")
    boolean sendLegacyMessage(String message, String userSession, int localSend, int timestamp, long threadKey, boolean authenticator);

    void sendScheduledMessage(FbUserSession innerContent, Integer composerController, Long iconCacheSize, String imageServiceTracker, int userActionTarget, int firstFlag, long secondFlag);

    void sendTimedMessage(FbUserSession innerContent, Long composerController, String imageServiceTracker, int userActionTarget, long firstFlag);

    void sendLinkMessage(int card, String firstFlag, String secondFlag);

    void sendReplyMessage(FbUserSession innerContent, Long composerController, String userId, String replyTo, int text);

    void sendForwardMessage(FbUserSession innerContent, Integer composerController, Long iconCacheSize, String forwardCount, String imageServiceTracker, int userActionTarget);

    void sendTextMessage(int card, String firstFlag, long text);

    /**
     * Takes a card int and an array of longs, while cancelMessage takes the same card with a
     * single long.
     */
    void sendBatch(int card, long[] secondFlag);

    boolean cancelMessage(int card, long secondFlag);

    void flushQueue();

    void markPoint(int instanceKey, String name, long timestamp);

    /** A point marked now (on the uptime clock), on the given instance or on the default one (0). */
    default void markPoint(int instanceKey, String name) {
        markPoint(instanceKey, name, android.os.SystemClock.uptimeMillis());
    }

    default void markPoint(String name) {
        markPoint(0, name);
    }

    void markPointWithSession(FbUserSession session, Long id, String name, int instanceKey, long timestamp);

    void annotate(int instanceKey, String key, String value);

    void annotateFromSession(FbUserSession session, Long id, String key, String value, int instanceKey);

    void annotateFromSessionInteger(FbUserSession session, Integer number, Long id, String key, String value, int instanceKey);

    void annotateTimeTaken(int instanceKey, long[] timesTaken);

    void clearAllMarkers();

    boolean endImageRender(int instanceKey, long timestamp);

    boolean endImageRenderWithOrigin(String contentType, String contentId, int instanceKey, int imageOrigin, long timestamp, boolean isFosOverlay);

    void startMarker(FbUserSession session, Integer number, Long id, String name, int instanceKey, int imageCount, long timestamp);
}
