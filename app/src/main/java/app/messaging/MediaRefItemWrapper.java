/*
 * Holds one nullable MediaRefItem; its two leading keys match MediaItemDetails.getMediaNode, which
 * reads a MediaItemNode instead with a different last key.
 */
package app.messaging;

public final class MediaRefItemWrapper extends GraphQLTreeNode implements MetaHolderProvider {
    public MediaRefItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MetaProvider getMetaProvider() {
        return (MetaProvider) getCachedNullableConcreteReinterpret(-563872505, -2006805938, MediaRefItem.class, -380725184);
    }
}
