/*
 * Wraps a tree that carries an id, a name and a nested URI subtree, and hands that subtree out as
 * a UriNode20.
 */
package app.messaging;

public final class LinkNode24 extends BaseModel2 implements LinkFields3 {
    @Override
    public UriFields getUriNode() {
        // The subtree comes from MessengerUtils.getSponsorTree instead of a keyed lookup on node,
        // and null there yields null.
        ElementNode tree = MessengerUtils.getSponsorTree(this);
        return tree != null ? new UriNode20(tree) : null;
    }

    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    @Override
    public String getName() {
        return FieldReaders.readName(this);
    }

    public LinkNode24(ElementNode tree) {
        super(tree);
    }
}
