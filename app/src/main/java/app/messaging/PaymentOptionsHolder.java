/*
 * Wraps the optional options child in a new PaymentOptions on every call, and returns null when
 * that node is missing.
 */
package app.messaging;

public final class PaymentOptionsHolder extends BaseModel implements PaymentOptionsHolderData {
    @Override
    public PaymentOptionsData getOptions() {
        ElementNode optionsNode = this.modelRuntime.getTreeValue(-803632390);
        if (optionsNode != null) {
            return new PaymentOptions(optionsNode);
        }
        return null;
    }

    public PaymentOptionsHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
