/*
 * Pairs a linked PhotoOwnerNode subtree from getLinkedTree with an owner name string. It matches
 * OwnerRef6 except for the class and the last lookup argument.
 */
package app.messaging;

public final class PhotoOwnerRef extends GraphQlTree implements PhotoOwnerRefFields {
    public PhotoOwnerRef(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public PhotoOwnerNodeFields getOwnerNode() {
        return (PhotoOwnerNodeFields) getLinkedTree(PhotoOwnerNode.class, -779792891);
    }

    @Override
    public String getOwnerName() {
        return readOwnerName();
    }
}
