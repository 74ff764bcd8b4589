/*
 * Uses the same required lookup as Bank: the bank-info child is always wrapped in a
 * PaymentProviderList and is never null.
 */
package app.messaging;

public final class BankInfo extends BaseModel implements BankInfoData {
    @Override
    public Collection5 getBankInfo() {
        return new PaymentProviderList(MessagingHelpers2.getRequiredTree(this.modelRuntime, -429583240));
    }

    public BankInfo(ElementNode rootNode) {
        super(rootNode);
    }
}
