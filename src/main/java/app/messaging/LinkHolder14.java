/*
 * Holds one required link child. getLink wraps it in a new LinkNode on each call and never returns
 * null itself.
 */
package app.messaging;

public final class LinkHolder14 extends BaseModel2 implements LinkHolderModel2 {
    public LinkHolder14(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final LinkModel4 getLink() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, -1201337449);
        return new LinkNode(elementNode);
    }
}
