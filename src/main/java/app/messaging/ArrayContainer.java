/*
 * Starts the id chain: wraps the node from BaseModel2.getPrimaryTree as ArrayHolder3, or
 * returns null when none is found.
 */
package app.messaging;

public final class ArrayContainer extends BaseModel2 implements IdHolderF {

     @Override
     public IdHolderE getIdRefF() {
         ElementNode nested = BaseModel2.getPrimaryTree(this);

        return nested !=null? new ArrayHolder3(nested):null;
    }


    public ArrayContainer(ElementNode node) {
        super(node);
    }
}
