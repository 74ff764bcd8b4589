/*
 * Exposes one URI string, obtained by passing this model to BooleanStringHelper.getUriString.
 */
package app.messaging;

public final class UriNode26 extends BaseModel2 implements UriView {

     @Override
     public String getUri() {
        return BooleanStringHelper.getUriString(this);
    }


    public UriNode26(ElementNode node) {
        super(node);
    }
}
