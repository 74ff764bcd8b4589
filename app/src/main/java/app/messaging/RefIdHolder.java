/*
 * Wraps an optional child tree field as RefIdLeaf; getRefId returns null when the reader finds no
 * node.
 */
package app.messaging;

public final class RefIdHolder extends BaseModel2 implements RefIdHolderView {

     @Override
     public RefIdView getRefId() {
         ElementNode node = reader.getTreeField(-1198593471);

        return node !=null? new RefIdLeaf(node):null;
    }


    public RefIdHolder(ElementNode node) {
        super(node);
    }
}
