/*
 * A photo of a thread view message as its tiles and items size it: its width and height in
 * pixels (0 when unknown) and the aspect ratio the message gives (null when it gives none, then
 * callers take width over height).
 */
package com.facebook.xapp.messaging.threadview.model.photo;

public final class Photo {
    public int width;
    public int height;
    public Float aspectRatio;
}
