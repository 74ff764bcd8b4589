/*
 * Exposes a cover picture subtree, built as CoverImage by getPictureTree, plus id and name
 * strings. It has the same shape as OwnerInfo.
 */
package app.messaging;

public final class CoverNode extends GraphQlTree implements CoverNodeFields {
    public CoverNode(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public CoverImageFields getCoverImage() {
        return (CoverImageFields) getPictureTree(CoverImage.class, 840714399);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }
}
