/*
 * A view that GrootVideoPlayer implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface VideoPlayerHandle {
    /**
     * This getter and getBufferContent are the only methods here that return a value; every other
     * method returns void.
     */
    LoggerSdkConfig getLoggerConfig();

    String getBufferContent();

    void onPlayerError(PlayerError error, int arg);

    void onSurfaceDrawn(SurfaceDrawnEvent event);

    /**
     * The failure and failover callbacks all take a PlayerFailover first and differ only in the
     * URL, long and boolean arguments that follow.
     */
    void onFailure(PlayerFailover error, MediaEvent request, PlayerRecoveryMode state, PlayerRequest recovery, String url);

    void onCallback(CallbackPayload event);

    void onFailover(PlayerFailover event);

    void onFailoverTimed(PlayerFailover event, long arg);

    void onFailureWithFlag(PlayerFailover error, String url, long a, long b, boolean flag);

    void onFailureFull(PlayerFailover event, String url, long a, long b, boolean v1, boolean v2);

    /**
     * Takes five Strings between the request and a trailing long and boolean, while onRequestStart
     * takes only the request.
     */
    void onRequest(PlayerRequest request, String manifestId, String videoId, String transactionId, String sessionId, String connectionInfo, long cacheSize, boolean wasPrefetched);

    void onRequestStart(PlayerRequest request);
}
