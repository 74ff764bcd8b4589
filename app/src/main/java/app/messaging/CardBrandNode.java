/*
 * Single text value read by key. CredentialEdgeNode builds it from a child typed as
 * ExternalCreditCard.
 */
package app.messaging;

public final class CardBrandNode extends BaseModel2 implements CardBrandApi {
    public CardBrandNode(ElementNode element) {
        super(element);
    }

    @Override
    public String getTextF() {
        return ModelRuntime.getStringField(1196729468);
    }
}
