/*
 * Yields one URI string by passing this model to BooleanStringHelper.getUriString; it holds no
 * other data.
 */
package app.messaging;

public final class UriLeaf3 extends BaseModel2 implements GraphFieldHolderN {

     @Override
     public String getUri() {
        return BooleanStringHelper.getUriString(this);
    }


    public UriLeaf3(ElementNode node) {
        super(node);
    }
}
