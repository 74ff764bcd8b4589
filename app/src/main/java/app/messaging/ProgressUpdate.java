package app.messaging;

/**
 * A progress value (0 to 1) that a task reports, with the code of the step it belongs to.
 */
public final class ProgressUpdate {
    public final float progress;
    public final int code;

    public ProgressUpdate(float progress, int code) {
        this.progress = progress;
        this.code = code;
    }
}
