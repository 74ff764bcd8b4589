/*
 * Describes a photo by size, rotation, source and URL, with four boolean state flags that all
 * start false.
 */
package app.messaging;

public final class PhotoState {
    public int width;
    public int height;
    public int rotation;
    public PhotoSource source;
    public String url;
    public boolean loaded;
    public boolean selected;
    public boolean playing;
    public boolean locked;
}
