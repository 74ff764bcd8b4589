/*
 * Reads the same child key as BankHolder and AddressHolder but wraps it as BankInfo, and returns
 * null when that child is missing.
 */
package app.messaging;

public final class BankInfoHolder extends BaseModel implements BankInfoHolderData {
    @Override
    public BankInfoData getBankInfo() {
        ElementNode bankInfoNode = this.modelRuntime.getTreeValue(-1788489720);
        if (bankInfoNode != null) {
            return new BankInfo(bankInfoNode);
        }
        return null;
    }

    public BankInfoHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
