/*
 * Returns a URI string via BooleanStringHelper.getUriString; ActorNode7.getLink wraps its node in
 * this type.
 */
package app.messaging;

public final class LinkLeaf extends BaseModel2 implements LinkView {

     @Override
     public String getUri() {
        return BooleanStringHelper.getUriString(this);
    }


    public LinkLeaf(ElementNode node) {
        super(node);
    }
}
