/*
 * Starts the id chain: wraps the node from ModelAccessors.getSecondaryTree as ArrayHolder3, or
 * returns null when none is found.
 */
package app.messaging;

public final class ArrayContainer extends BaseModel2 implements IdHolderF {

     @Override
     public IdHolderE getIdRefF() {
         ElementNode nested = ModelAccessors.getSecondaryTree(this);

        return nested !=null? new ArrayHolder3(nested):null;
    }


    public ArrayContainer(ElementNode node) {
        super(node);
    }
}
