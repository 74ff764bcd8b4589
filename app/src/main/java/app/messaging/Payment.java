/*
 * Reads a payment's amount as an int, its ID as a string and its settled state as a boolean, each
 * from its own fixed key.
 */
package app.messaging;

public final class Payment extends BaseModel implements Badge24 {
    @Override
    public int getAmount() {
        return this.modelRuntime.getIntValue(1286592507);
    }

    @Override
    public String getPaymentId() {
        return this.modelRuntime.getStringValue(-227758988);
    }

    @Override
    public boolean getIsSettled() {
        return this.modelRuntime.getBooleanValue(-2109392274);
    }

    public Payment(ElementNode rootNode) {
        super(rootNode);
    }
}
