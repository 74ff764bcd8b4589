/*
 * Wraps an optional child tree field as NamedIdList; getListRefI returns null when the reader
 * finds no node.
 */
package app.messaging;

public final class NamedIdListHolder extends BaseModel2 implements ListHolderU {

     @Override
     public ListHolderT getListRefI() {
         ElementNode nameIdList = reader.getTreeField(-1183598057);

        return nameIdList !=null? new NamedIdList(nameIdList):null;
    }


    public NamedIdListHolder(ElementNode node) {
        super(node);
    }
}
