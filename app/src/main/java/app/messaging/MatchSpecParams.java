/*
 * The text style that a MatchSpec lays its model out with: size, color, line spacing, whether the
 * text can be selected, and its gravity.
 */
package app.messaging;

public final class MatchSpecParams {
    public float textSize;
    public int textColor;
    public float lineSpacing;
    public boolean isSelectable;
    public int gravity;
}
