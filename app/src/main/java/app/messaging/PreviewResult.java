/*
 * The outcome of building a share preview: the preview model on success, or a placeholder (such
 * as LazyMode.NONE) with the error that kept a preview from being built.
 */
package app.messaging;

public final class PreviewResult {
    public final Object preview;
    public final Throwable error;

    public PreviewResult(Object preview) {
        this(preview, null);
    }

    public PreviewResult(Object preview, Throwable error) {
        this.preview = preview;
        this.error = error;
    }
}
