/*
 * Holds one nullable MediaRefItemList; ImageItemWrapper reads the same first key but builds
 * ImageItemDetails with a different last key.
 */
package app.messaging;

public final class MediaRefItemHolder extends GraphQLTreeNode implements ListHolderProvider {
    public MediaRefItemHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaRefListProvider getMediaRefHolder() {
        return (MediaRefListProvider) getCachedNullableTree(-297469803, MediaRefItemList.class, -1484385566);
    }
}
