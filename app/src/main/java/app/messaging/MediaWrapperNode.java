/*
 * Wraps one media child, read as a MediaNode3 through the inherited GraphQlTree helper and
 * returned as MediaHolder3.
 */
package app.messaging;

public final class MediaWrapperNode extends GraphQlTree implements RangeHolderG {
    public MediaWrapperNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final MediaHolder3 getMedia() {
        return (MediaHolder3) getCachedNullableTree(-2045132926, MediaNode3.class, -713250989);
    }
}
