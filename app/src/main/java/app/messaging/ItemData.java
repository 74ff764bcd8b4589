/*
 * One item's text and image fields, as ViewStateMapper reads them into an ItemViewState.
 */
package app.messaging;

/**
 * Holds one item's eight text and image fields as final values that the constructor sets once; it
 * checks none of its arguments, so any field may be null.
 */
public final class ItemData {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String description;
    public final String footer;
    public final String label;

    /**
     * All eight arguments are positional Strings, so swapping two, such as imageUrl and
     * thumbnailUrl, still compiles; callers must keep this order.
     */
    public ItemData(String id, String title, String subtitle, String imageUrl, String thumbnailUrl,
            String description, String footer, String label) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.description = description;
        this.footer = footer;
        this.label = label;
    }
}
