/*
 * Stand-in for the maker's image pipeline (not available): the border an image is drawn with, as
 * ImageOptions2 takes it: the stroke width in pixels, the padding between the border and the
 * image, the stroke colour, and whether the image is shrunk to fit inside the border.
 */
package app.messaging;

public class ActionHandler8 {
    public final float strokeWidth;
    public final float padding;
    public final int color;
    public final boolean fitInside;

    public ActionHandler8(float strokeWidth, float padding, int color, boolean fitInside) {
        this.strokeWidth = strokeWidth;
        this.padding = padding;
        this.color = color;
        this.fitInside = fitInside;
    }
}
