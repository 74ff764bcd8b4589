/*
 * Wraps a tree with an id, a name and a nested URI subtree, and returns that subtree as a
 * UriHolderNode2.
 */
package app.messaging;

public final class LinkHolderNode4 extends BaseModel2 implements LinkHolderFields2 {
    @Override
    public UriHolderFields getUriNode() {
        // The subtree is found through MessengerUtils.getSponsorTree, and null there yields null.
        ElementNode tree = MessengerUtils.getSponsorTree(this);
        return tree != null ? new UriHolderNode2(tree) : null;
    }

    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    @Override
    public String getName() {
        return FieldReaders.readName(this);
    }

    public LinkHolderNode4(ElementNode tree) {
        super(tree);
    }
}
