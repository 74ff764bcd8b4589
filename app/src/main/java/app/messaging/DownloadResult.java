package app.messaging;

/**
 * The outcome of loading or downloading something (a model, its modules, a predictor): whether it
 * succeeded, a message (the reason when it failed), and the value it produced.
 */
public final class DownloadResult {
    public final boolean success;
    public final String message;
    public final Object value;

    public DownloadResult(boolean success, String message, Object value) {
        this.success = success;
        this.message = message;
        this.value = value;
    }

    /** A failed result that carries message and no value. */
    public static DownloadResult failure(String message) {
        return new DownloadResult(false, message, null);
    }

    /** result with its value replaced by value; success and message stay. */
    public static DownloadResult copyWithValue(DownloadResult result, Object value) {
        return new DownloadResult(result.success, result.message, value);
    }
}
