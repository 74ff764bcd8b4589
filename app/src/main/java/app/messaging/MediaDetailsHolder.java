/*
 * Single-step wrapper that returns the nested MediaDetailsNode as MediaDetailsApi through
 * getCachedNullableTree.
 */
package app.messaging;

public final class MediaDetailsHolder extends GraphQlTree implements SetHolderA2 {
    public MediaDetailsHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaDetailsApi getMediaDetails() {
        return (MediaDetailsApi) getCachedNullableTree(1220156835, MediaDetailsNode.class, 388592479);
    }
}
