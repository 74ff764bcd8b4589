/*
 * Wraps an optional child tree field as IdContainer, one step of the id chain; null when the field
 * is absent.
 */
package app.messaging;

public final class ArrayHolder3 extends BaseModel2 implements IdHolderE {

     @Override
     public IdHolderD getIdRefE() {
         ElementNode idNode = reader.getTreeField(687788958);

        return idNode !=null? new IdContainer(idNode):null;
    }


    public ArrayHolder3(ElementNode node) {
        super(node);
    }
}
