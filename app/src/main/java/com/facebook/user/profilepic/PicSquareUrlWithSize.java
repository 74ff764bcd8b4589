package com.facebook.user.profilepic;

/**
 * One URL of a square profile picture and the side, in pixels, that it is served at.
 */
public final class PicSquareUrlWithSize {
    public final int size;
    public final String url;

    public PicSquareUrlWithSize(int size, String url) {
        this.size = size;
        this.url = url;
    }

    @Override
    public String toString() {
        return size + ":" + url;
    }
}
