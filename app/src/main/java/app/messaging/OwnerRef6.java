/*
 * Pairs a linked OwnerIdNode subtree from getLinkedTree with an owner name string. PhotoOwnerRef
 * has the same shape.
 */
package app.messaging;

public final class OwnerRef6 extends GraphQlTree implements OwnerRef6Fields {
    public OwnerRef6(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public OwnerIdNodeFields getOwnerIdNode() {
        return (OwnerIdNodeFields) getLinkedTree(OwnerIdNode.class, 178958019);
    }

    @Override
    public String getOwnerName() {
        return readOwnerName();
    }
}
