package app.messaging;

/**
 * Mutable holder with two reference fields.
 */
public final class PreviewFrameHolder {
    public PreviewFrame frame;
    public OptionKey option;

    public PreviewFrameHolder() {
    }

    /**
     * The int is ignored; frame and option both start null.
     */
    public PreviewFrameHolder(int i) {
    }
}
