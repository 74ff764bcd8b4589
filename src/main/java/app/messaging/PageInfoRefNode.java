/*
 * Returns the page-info child as a PageInfoNode, or null when modelRuntime finds no node for that
 * field.
 */
package app.messaging;

public final class PageInfoRefNode extends BaseModel2 implements PageInfoRefType {
    public PageInfoRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public PageInfoType getPageInfo() {
        ElementNode nodeField = modelRuntime.getNodeField(1026442562);
        if (nodeField != null) {
            return new PageInfoNode(nodeField);
        }
        return null;
    }
}
