/*
 * Returns a URI string from BooleanStringHelper.getUriString; ProfileLeaf wraps its avatar node in
 * this type.
 */
package app.messaging;

public final class LinkUriLeaf extends BaseModel2 implements LinkUriView {

     @Override
     public String getUri() {
        return BooleanStringHelper.getUriString(this);
    }


    public LinkUriLeaf(ElementNode node) {
        super(node);
    }
}
