/*
 * Second-to-last step of the URI chain: wraps an optional child tree as UriNodeHolder, or yields
 * null when it is missing.
 */
package app.messaging;

public final class UriHolderWrapper3 extends BaseModel2 implements UriHolderF {

     @Override
     public UriHolderE getUriRefD() {
         ElementNode uriNode = reader.getTreeField(-664008627);

        return uriNode !=null? new UriNodeHolder(uriNode):null;
    }


    public UriHolderWrapper3(ElementNode node) {
        super(node);
    }
}
