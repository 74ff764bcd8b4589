package app.messaging;

public final class SizeDimensions {

    /**
     * Both start at 0; nothing here keeps them non-negative.
     */
    public int width;
    public int height;
}
