/*
 * Offers one optional range child, wrapped in RangeModel2, or returns null when the tree has no
 * such node.
 */
package app.messaging;

public final class RangeHolderModel extends BaseModel2 implements RangeHolderProvider {
    @Override
    final public RangeFields getRange ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(420779778);
        return (ElementNode) rope != null?(new RangeModel2((ElementNode) rope) ) :null;
    }

    public RangeHolderModel(ElementNode node ) {
        super(node);
    }

}
