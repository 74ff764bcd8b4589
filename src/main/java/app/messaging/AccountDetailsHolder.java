/*
 * Exposes the node that BaseModel2.getNode finds for this model as an AccountDetails contact, or
 * returns null when there is no such node.
 */
package app.messaging;

public final class AccountDetailsHolder extends BaseModel2 implements CoverSource {

    @Override
    public final ItemContact getCover() {
        ElementNode node = BaseModel2.getNode(this);

        if (node != null) {
            return new AccountDetails(node);
        }
        return null;
    }

    public AccountDetailsHolder(ElementNode element) {
        super(element);
    }
}
