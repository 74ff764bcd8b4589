/*
 * Returns a URI string via BooleanStringHelper.getUriString; RefUriHolder wraps its media-tree
 * node in this type.
 */
package app.messaging;

public final class RefUriLeaf extends BaseModel2 implements RefUriView {

     @Override
     public String getUri() {
        return BooleanStringHelper.getUriString(this);
    }


    public RefUriLeaf(ElementNode node) {
        super(node);
    }
}
