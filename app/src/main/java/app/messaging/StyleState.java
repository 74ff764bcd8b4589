/*
 * Groups alpha, scale, gravity, text style and label for styling. The color field is a boxed
 * Integer, so null can mean unset.
 */
package app.messaging;

public final class StyleState {
    public float alpha;
    public float scale;
    public int gravity;
    public TextStyleSpec textStyle;
    public Integer color;
    public String label;
}
