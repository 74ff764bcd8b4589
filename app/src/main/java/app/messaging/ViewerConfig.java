/*
 * What the quicksnap viewer opens on: the item's id and title and its position in the list
 * (QuicksnapFirstItemFactory builds it from the first item).
 */
package app.messaging;

public final class ViewerConfig {
    public String itemId;
    public String itemTitle;
    public int position;
}
