/*
 * Wraps an optional child tree field as RefSelector, continuing the URI chain; returns null when
 * the reader has no node.
 */
package app.messaging;

public final class ExtraRef extends BaseModel2 implements UriHolderH {

     @Override
     public UriHolderG getUriRefF() {
         ElementNode refSelector = reader.getTreeField(92645877);

        return refSelector !=null? new RefSelector(refSelector):null;
    }


    public ExtraRef(ElementNode node) {
        super(node);
    }
}
