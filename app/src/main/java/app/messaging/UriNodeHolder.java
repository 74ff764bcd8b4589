/*
 * Wraps an optional child tree field as UriNode26; getUriRefC returns null when the field is
 * absent.
 */
package app.messaging;

public final class UriNodeHolder extends BaseModel2 implements UriHolderE {

     @Override
     public UriView getUriRefC() {
         ElementNode uriNode = reader.getTreeField(-935700189);

        return uriNode !=null? new UriNode26(uriNode):null;
    }


    public UriNodeHolder(ElementNode node) {
        super(node);
    }
}
