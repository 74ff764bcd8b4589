package app.messaging;

/**
 * Size and colour of an inline LaTeX span: width and height in units (at least 1), a positive
 * finite scale, the text size it was laid out for, and an optional colour.
 */
public final class SpanConfig {
    public int widthUnits;
    public int heightUnits;
    public float scale;
    public float textSize;
    public Float color;
}
