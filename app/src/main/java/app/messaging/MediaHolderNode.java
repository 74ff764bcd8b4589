/*
 * Wraps one media wrapper child, read as a MediaWrapperNode and returned as RangeHolderG.
 */
package app.messaging;

public final class MediaHolderNode extends GraphQlTree implements RangeHolderH {
    public MediaHolderNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final RangeHolderG getMediaWrapper() {
        return (RangeHolderG) getCachedNullableTree(177107694, MediaWrapperNode.class, -788788520);
    }
}
