/*
 * Wraps the node that MessengerUtils.getMediaTree returns for this model as UriLeaf3, and returns
 * null when no node is found.
 */
package app.messaging;

public final class UriLeafHolder extends BaseModel2 implements GraphFieldHolderO {

     @Override
     public GraphFieldHolderN getUriLeaf() {
         ElementNode uriNode = MessengerUtils.getMediaTree(this);

        return uriNode !=null? new UriLeaf3(uriNode):null;
    }


    public UriLeafHolder(ElementNode node) {
        super(node);
    }
}
