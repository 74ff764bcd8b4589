package com.facebook.messaging.model.attachment;

import java.util.Objects;

/** One size of an attachment's picture: where it lies and how large it is, in pixels. */
public final class ImageUrl {
    public final int height;
    public final String url;
    public final int width;

    public ImageUrl(int height, String url, int width) {
        this.height = height;
        this.url = url;
        this.width = width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageUrl)) return false;
        ImageUrl that = (ImageUrl) o;
        return height == that.height && width == that.width && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(height, url, width);
    }
}
