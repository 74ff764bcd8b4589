/*
 * Exposes an owner's picture subtree, an id and a name. The picture is built as OwnerImage by
 * getPictureTree, and both strings come from inherited readers.
 */
package app.messaging;

public final class OwnerInfo extends GraphQlTree implements OwnerInfoFields {
    public OwnerInfo(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public OwnerImageFields getOwnerImage() {
        return (OwnerImageFields) getPictureTree(OwnerImage.class, -735383666);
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
