/*
 * Wrapper whose timeline source is a TypedItem fetched through the non-null accessor under key
 * -1511334365.
 */
package app.messaging;

public final class ItemWrapper6 extends GraphQlTree implements TimelineHolder {
    public ItemWrapper6(int index, int[] data) {
        super(index, data);
    }

    @Override
    public TimelineSource getTimelineSource() {
        return (TimelineSource) getNonNullTree(TypedItem.class, -1511334365);
    }
}
