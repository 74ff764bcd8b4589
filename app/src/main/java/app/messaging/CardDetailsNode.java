/*
 * Card details view that links four optional children (network, account, contact and token) and
 * adds an account-type string and an id. Each child getter looks up its own key and returns a
 * fresh wrapper, or null when the lookup finds nothing, so callers must check each one separately.
 */
package app.messaging;

public final class CardDetailsNode extends BaseModel2 implements CardDetailsApi {
    public CardDetailsNode(ElementNode element) {
        super(element);
    }

    @Override
    public NetworkUriApi getNetworkInfo() {
        ElementNode node = ModelRuntime.getChildNode(-1421463617);
        if (node != null) {
            return new NetworkUriNode(node);
        }
        return null;
    }

    @Override
    public AccountApi getAccountInfo() {
        ElementNode node = ModelRuntime.getChildNode(-1599248542);
        if (node != null) {
            return new AccountNode2(node);
        }
        return null;
    }

    @Override
    public String getAccountType() {
        // The account type is a plain string field, not one of the child wrappers.
        return ModelRuntime.getStringField(102727412);
    }

    @Override
    public ContactUriApi getContactInfo() {
        ElementNode node = ModelRuntime.getChildNode(-1211185272);
        if (node != null) {
            return new ContactUriNode(node);
        }
        return null;
    }

    @Override
    public TokenUriApi getTokenInfo() {
        ElementNode node = ModelRuntime.getChildNode(1904573487);
        if (node != null) {
            return new TokenUriNode(node);
        }
        return null;
    }

    @Override
    public String getId() {
        // The id comes from the shared ContinuationHelper reader, not from a keyed string field.
        return ContinuationHelper.readId(this);
    }
}
