/*
 * Wraps the node from MessengerUtils.getMediaTree as RefUriLeaf, and returns null when there is
 * none; Story2.getRefData returns this type.
 */
package app.messaging;

public final class RefUriHolder extends BaseModel2 implements RefUriHolderView {

     @Override
     public RefUriView getRefUri() {
         ElementNode uriNode = MessengerUtils.getMediaTree(this);

        return uriNode !=null? new RefUriLeaf(uriNode):null;
    }


    public RefUriHolder(ElementNode node) {
        super(node);
    }
}
