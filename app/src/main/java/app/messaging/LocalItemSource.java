package app.messaging;

/**
 * The content of a list that has no items yet: the one value beside a header (HeaderItemsData)
 * and a pair of lists (ItemListPairData); counted as 0 items.
 */
public final class LocalItemSource implements Marker242 {
    public static final LocalItemSource INSTANCE = new LocalItemSource();

    private LocalItemSource() {}
}
