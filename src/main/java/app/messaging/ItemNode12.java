/*
 * Wraps an item tree that exposes its own id plus two optional subtrees, a link and an id holder,
 * each wrapped on demand.
 */
package app.messaging;

public final class ItemNode12 extends BaseModel2 implements ItemFields {
    @Override
    public LinkFields3 getLinkNode() {
        // ItemNode12 and PostNode5 look up the same key, but here the result is wrapped as
        // LinkNode24.
        ElementNode tree = node.getTree(-133616125);
        return tree != null ? new LinkNode24(tree) : null;
    }

    @Override
    public IdFields2 getIdNode() {
        ElementNode tree = node.getTree(-1106507950);
        return tree != null ? new IdNode12(tree) : null;
    }

    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    public ItemNode12(ElementNode tree) {
        super(tree);
    }
}
