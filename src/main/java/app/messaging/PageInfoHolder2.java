/*
 * Takes its child from ElementNode.readChildNode rather than a keyed lookup and wraps it as
 * PageInfo3, returning null when no node exists.
 */
package app.messaging;

public final class PageInfoHolder2 extends BaseModel implements ContainerWrapper4 {
    @Override
    public Container4 getPageInfo() {
        ElementNode pageInfoNode = ElementNode.readChildNode(this);
        if (pageInfoNode != null) {
            return new PageInfo3(pageInfoNode);
        }
        return null;
    }

    public PageInfoHolder2(ElementNode rootNode) {
        super(rootNode);
    }
}
