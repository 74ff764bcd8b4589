/*
 * Offers one optional cover child, wrapped in PagedItemsNode, or returns null when the tree lacks
 * that node.
 */
package app.messaging;

public final class CoverModel extends BaseModel2 implements CoverProvider {
    @Override
    final public PagedItemsNodeLike getCover ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(3480);
        return (ElementNode) rope != null?(new PagedItemsNode((ElementNode) rope) ) :null;
    }

    public CoverModel(ElementNode node ) {
        super(node);
    }

}
