package app.messaging;

// ─── Dimensions ───

/** Integer array with width and height */
public final class IntArrayHolder {
    /**
     * Arrays assigned here are shared, not copied; later edits elsewhere show through.
     */
    public int[] values;
    public int height;
    public int width;
}
