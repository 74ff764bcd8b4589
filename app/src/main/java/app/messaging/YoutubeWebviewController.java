package app.messaging;

/**
 * Controls the web view that plays a YouTube video; pendingLoad is the load that is still to run,
 * cleared by YoutubeLoadCleanup.
 */
public final class YoutubeWebviewController {
    public Runnable pendingLoad;
}
