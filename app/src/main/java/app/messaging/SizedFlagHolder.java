package app.messaging;

// ─── Flagged Sized ───

/** Flagged dimensions */
public final class SizedFlagHolder {
    /**
     * width and height default to 0 until assigned; no sign checks.
     */
    public boolean enabled;
    public int height;
    public int width;
}
