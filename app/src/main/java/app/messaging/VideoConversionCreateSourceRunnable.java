/*
 * Passes the captured temporary file path to VideoConversionHelper.cleanUpTempFile when the task
 * runs.
 */
package app.messaging;

public final class VideoConversionCreateSourceRunnable implements Runnable {
    public static final String __redex_internal_original_name = "VideoConversionHelper$createVideoSource$3";
    public final String path;

    public VideoConversionCreateSourceRunnable(String str) {
        this.path = str;
    }

    @Override
    public final void run() {
        VideoConversionHelper.cleanUpTempFile(this.path);
    }
}
