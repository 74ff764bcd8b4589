/*
 * Reads the links child of a node and wraps it in LinkList, or returns null when the lookup gives
 * no child.
 */
package app.messaging;

public final class LinkHolder2 extends BaseModel2 implements LinkHolderModel4 {
    @Override
    public LinkListModel2 getLinks() {
        ElementNode tree = this.tree.getObjectField(580247969);
        if (tree != null) {
            return new LinkList(tree);
        }
        return null;
    }

    public LinkHolder2(ElementNode tree) {
        super(tree);
    }
}
