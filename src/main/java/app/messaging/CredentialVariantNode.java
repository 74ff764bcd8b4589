/*
 * Variant entry in a card list. It gives the same cloud-token and external-card lookups as
 * CredentialEdgeNode, with the same type names and keys, but has no brand view. Each getter
 * returns null when its typed lookup does.
 */
package app.messaging;

public final class CredentialVariantNode extends BaseModel2 implements CredentialVariantApi {

    public CredentialVariantNode(ElementNode element) {
        super(element);
    }

    @Override
    public CardCredentialApi getCardCredential() {
        ElementNode node = ModelRuntime.getTypedChildNode("PAYCloudTokenCredential", -1490122356);
        if (node != null) {
            return new CardCredentialNode(node);
        }
        return null;
    }

    @Override
    public ExternalCardCredentialApi getExternalCard() {
        ElementNode node = ModelRuntime.getTypedChildNode("ExternalCreditCard", 1688367260);
        if (node != null) {
            return new ExternalCardCredentialNode(node);
        }
        return null;
    }
}
