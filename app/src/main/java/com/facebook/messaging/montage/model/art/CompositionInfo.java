package com.facebook.messaging.montage.model.art;

/**
 * How a drawn or typed element of a story is laid on: its text size and colour, stroke width
 * and opacity.
 */
public final class CompositionInfo {
    public final float textSize;
    public final int textColor;
    public final float strokeWidth;
    public final float opacity;

    public CompositionInfo(float textSize, int textColor, float strokeWidth, float opacity) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.strokeWidth = strokeWidth;
        this.opacity = opacity;
    }
}
