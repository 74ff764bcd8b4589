package com.facebook.messaging.montage.model.cards;

/**
 * Where a sticker lies on a story card, as fractions of the card: its left and top edges, width,
 * height and rotation in degrees.
 */
public final class MontageStickerOverlayBounds {
    public final double left;
    public final double top;
    public final double width;
    public final double height;
    public final double rotation;

    public MontageStickerOverlayBounds(double left, double top, double width, double height, double rotation) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
