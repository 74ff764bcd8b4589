/*
 * Base style values for subclasses: visible, stroke width and elevation 5, blur 10 converted by
 * DensityUtils, and a fixed shadow color.
 */
package app.messaging;

public abstract class StyleDefaults {
    public boolean visible = true;
    public float strokeWidth = 5.0f;
    public float elevation = 5.0f;
    public float blur = DensityUtils.toPixels(10.0f);
    public int shadowColor = -16777216;
}
