/*
 * Wraps an optional child tree field as IdLeaf2, the innermost step of the chain that starts at
 * ArrayContainer; null when absent.
 */
package app.messaging;

public final class IdHolder14 extends BaseModel2 implements IdHolderC {

     @Override
     public IdView getIdRefC() {
         ElementNode id = reader.getTreeField(2138939008);

        return id !=null? new IdLeaf2(id):null;
    }


    public IdHolder14(ElementNode node) {
        super(node);
    }
}
