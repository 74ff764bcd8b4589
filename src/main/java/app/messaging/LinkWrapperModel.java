/*
 * Offers one optional child, wrapped in LinkListModel, or returns null when the tree has no such
 * node.
 */
package app.messaging;

public final class LinkWrapperModel extends BaseModel2 implements LinkWrapperProvider {
    @Override
    final public LinkListProvider getLinkList ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(-136130585);
        return (ElementNode) rope != null?(new LinkListModel((ElementNode) rope) ) :null;
    }

    public LinkWrapperModel(ElementNode node ) {
        super(node);
    }

}
