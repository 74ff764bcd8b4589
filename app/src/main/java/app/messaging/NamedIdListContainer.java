/*
 * Outer step of the named-id chain: wraps the node from BooleanStringHelper.getNestedTree as
 * NamedIdListHolder, or returns null.
 */
package app.messaging;

public final class NamedIdListContainer extends BaseModel2 implements ListHolderV {

     @Override
     public ListHolderU getListRefJ() {
         ElementNode nested = BooleanStringHelper.getNestedTree(this);

        return nested !=null? new NamedIdListHolder(nested):null;
    }


    public NamedIdListContainer(ElementNode node) {
        super(node);
    }
}
