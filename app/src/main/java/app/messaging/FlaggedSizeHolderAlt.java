package app.messaging;

/** Flagged dimensions with visibility */
public final class FlaggedSizeHolderAlt {
    /**
     * Identical fields to FlaggedSizeHolder, yet neither type converts to the other.
     */
    public boolean enabled;
    public int height;
    public int width;
    public boolean visible;
}
