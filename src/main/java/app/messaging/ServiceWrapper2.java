/*
 * Finds its child through ContinuationHelper.readChildTree, as PinStatusWrapper does, and wraps it
 * as SettingsWrapper2, returning null when no child is found.
 */
package app.messaging;

public final class ServiceWrapper2 extends BaseModel implements PaymentCategoryWrapper {
    @Override
    public PaymentCategoryHolder getService() {
        ElementNode serviceNode = ContinuationHelper.readChildTree(this);
        if (serviceNode != null) {
            return new SettingsWrapper2(serviceNode);
        }
        return null;
    }

    public ServiceWrapper2(ElementNode rootNode) {
        super(rootNode);
    }
}
