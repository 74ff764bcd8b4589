/*
 * Offers one optional child, wrapped in CountListModel3, or returns null when that node is absent.
 */
package app.messaging;

public final class CountHolderModel extends BaseModel2 implements CountHolderProvider {
    @Override
    final public CountListFields getCountItem ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(-787665373);
        return (ElementNode) rope != null?(new CountListModel3((ElementNode) rope) ) :null;
    }

    public CountHolderModel(ElementNode node ) {
        super(node);
    }

}
