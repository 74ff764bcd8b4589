package app.messaging;

/**
 * A list entry that shows nothing. It holds a place, so the items after it keep their positions,
 * or stands for a list that has no real items yet.
 */
public final class EmptyItem implements ListItem {
    public static final EmptyItem INSTANCE = new EmptyItem();

    public EmptyItem() {
    }

    public EmptyItem(int unused) {
    }
}
