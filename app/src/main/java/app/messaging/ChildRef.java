/*
 * Entry of the URI chain: wraps the node from BooleanStringHelper.getNestedTree as ExtraRef, or
 * returns null if there is none.
 */
package app.messaging;

public final class ChildRef extends BaseModel2 implements UriHolderI {

     @Override
     public UriHolderH getUriRefG() {
         ElementNode extraRef = BooleanStringHelper.getNestedTree(this);

        return extraRef !=null? new ExtraRef(extraRef):null;
    }


    public ChildRef(ElementNode node) {
        super(node);
    }
}
