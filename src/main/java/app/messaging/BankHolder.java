/*
 * Wraps the optional child under the bank key in a new Bank on each call, or returns null when it
 * is absent.
 */
package app.messaging;

public final class BankHolder extends BaseModel implements BankHolderData {
    @Override
    public BankData getBank() {
        ElementNode bankNode = this.modelRuntime.getTreeValue(-1788489720);
        if (bankNode != null) {
            return new Bank(bankNode);
        }
        return null;
    }

    public BankHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
