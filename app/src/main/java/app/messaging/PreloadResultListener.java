package app.messaging;

/**
 * What PreloadResultHandler implements: onResult.
 */
public interface PreloadResultListener {
    void onResult(String result);
}
