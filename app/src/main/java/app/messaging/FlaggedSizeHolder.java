package app.messaging;

// ─── Sized & Visible ───

/** Flagged dimensions with visibility */
public final class FlaggedSizeHolder {
    /**
     * enabled and visible are independent flags; both default to false.
     */
    public boolean enabled;
    public int height;
    public int width;
    public boolean visible;
}
