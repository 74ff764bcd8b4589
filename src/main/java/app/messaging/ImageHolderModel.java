/*
 * Offers one optional child, wrapped in ImageListModel2, or returns null when the tree has no such
 * node.
 */
package app.messaging;

public final class ImageHolderModel extends BaseModel2 implements ImageHolderProvider {
    @Override
    final public ImageListProvider getImageHolder ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(1043077637);
        return (ElementNode) rope != null?(new ImageListModel2((ElementNode) rope) ) :null;
    }

    public ImageHolderModel(ElementNode node ) {
        super(node);
    }

}
