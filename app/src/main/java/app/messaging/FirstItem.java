/*
 * The first item of a quicksnap list, as QuicksnapFirstItemFactory reads it: its id and title.
 */
package app.messaging;

public final class FirstItem {
    public String itemId;
    public String itemTitle;
}
