package com.facebook.messaging.montage.model.montageattribution;

/**
 * An image that a story's attribution shows: where it loads from and its size.
 */
public final class Image {
    public final String uri;
    public final int width;
    public final int height;

    public Image(String uri, int width, int height) {
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}
