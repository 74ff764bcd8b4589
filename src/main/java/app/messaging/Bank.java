/*
 * Wraps the required bank-info child in a PaymentProviderList, and because getRequiredTree is used
 * the result is never null.
 */
package app.messaging;

public final class Bank extends BaseModel implements BankData {
    @Override
    public Collection5 getBankInfo() {
        return new PaymentProviderList(MessagingHelpers2.getRequiredTree(this.modelRuntime, -429583240));
    }

    public Bank(ElementNode rootNode) {
        super(rootNode);
    }
}
