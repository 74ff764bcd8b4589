package app.messaging;

/**
 * What RichResponseIntentRunnable, ThreadViewIntentRunnable implement: run.
 */
public interface InAppBannerAction {
    void run();
}
