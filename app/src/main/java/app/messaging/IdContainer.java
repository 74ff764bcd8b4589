/*
 * Wraps an optional child tree field as IdHolder14; getIdRefD returns null when the reader finds
 * no node.
 */
package app.messaging;

public final class IdContainer extends BaseModel2 implements IdHolderD {

     @Override
     public IdHolderC getIdRefD() {
         ElementNode idRef = reader.getTreeField(528648080);

        return idRef !=null? new IdHolder14(idRef):null;
    }


    public IdContainer(ElementNode node) {
        super(node);
    }
}
