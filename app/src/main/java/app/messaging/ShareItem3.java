/*
 * Holds one ShareDetails subtree, read through the static readNestedTree with this tree as its
 * source.
 */
package app.messaging;

public final class ShareItem3 extends GraphQlTree implements ShareItem3Fields {
    public ShareItem3(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ShareDetailsFields getItemDetails() {
        return (ShareDetailsFields) GraphQlTree.getNestedTree(this, ShareDetails.class, -945641519);
    }
}
