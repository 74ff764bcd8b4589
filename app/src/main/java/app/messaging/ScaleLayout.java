package app.messaging;

public final class ScaleLayout {

    public ComponentBox style;
    public float scale;
    /**
     * May be null, separate from the primitive scale that starts at 0.0.
     */
    public Float boxedScale;
    public boolean visible;
    public LayoutModel layout;
}
