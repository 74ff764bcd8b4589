package com.facebook.messaging.montage.model.art;

import app.messaging.CompositionBuilder;

/**
 * How a drawn or typed element of a story is laid on: its text size and colour, stroke width
 * and opacity; for a doodle also its kind, art type, emoji and colour. -1 marks a size or an
 * opacity that is not set.
 */
public final class CompositionInfo {
    public final float textSize;
    public final int textColor;
    public final float strokeWidth;
    public final float opacity;
    public final String kind;
    public final String doodleType;
    public final int emojiId;
    public final int colorIndex;

    public CompositionInfo(float textSize, int textColor, float strokeWidth, float opacity) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.strokeWidth = strokeWidth;
        this.opacity = opacity;
        this.kind = null;
        this.doodleType = null;
        this.emojiId = 0;
        this.colorIndex = 0;
    }

    /** The element that builder describes; a doodle has no text, so its text size stays unset. */
    public CompositionInfo(CompositionBuilder builder) {
        this.textSize = -1;
        this.textColor = 0;
        this.strokeWidth = builder.brushSize;
        this.opacity = -1;
        this.kind = builder.source;
        this.doodleType = builder.artType;
        this.emojiId = builder.emojiId;
        this.colorIndex = builder.color;
    }
}
