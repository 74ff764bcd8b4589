/*
 * One edge in a card list. It offers a cloud-token credential view and two views of an external
 * credit card, each found by a typed child lookup that names the expected type and a key. Any of
 * the three returns null when its lookup does.
 */
package app.messaging;

public final class CredentialEdgeNode extends BaseModel2 implements CredentialEdgeApi {

    public CredentialEdgeNode(ElementNode element) {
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
        // Both ExternalCreditCard lookups use the same type name with different keys, so the full
        // card and the brand text come from separate children.
        ElementNode node = ModelRuntime.getTypedChildNode("ExternalCreditCard", 1688367260);
        if (node != null) {
            return new ExternalCardCredentialNode(node);
        }
        return null;
    }

    @Override
    public CardBrandApi getExternalCardInfo() {
        ElementNode node = ModelRuntime.getTypedChildNode("ExternalCreditCard", -1784778764);
        if (node != null) {
            return new CardBrandNode(node);
        }
        return null;
    }
}
