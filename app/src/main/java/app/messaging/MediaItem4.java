/*
 * One entry of the media picker grid: its source, the key that the grid matches it by (the
 * source's string form once it is opened) and whether it is selected, flagged or opened.
 */
package app.messaging;

public class MediaItem4 {
    public Object source;
    public String key;
    public boolean selected;
    public boolean flagged;
    public boolean opened;
}
