package app.messaging;

// ─── Option with Dimensions ───

/** Dimensions, option, count, and enabled flag */
public final class SizedOptionHolder {
    /**
     * count is nullable; width and height are primitives defaulting to 0.
     */
    public SizeOption option;
    public boolean enabled;
    public int height;
    public Integer count;
    public int width;
}
