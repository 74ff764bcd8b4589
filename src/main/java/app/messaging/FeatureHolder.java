/*
 * Always wraps the required features child in a PaymentOptionFields via getRequiredTree, so
 * getFeatures never returns null.
 */
package app.messaging;

public final class FeatureHolder extends BaseModel implements FeatureHolderData {
    @Override
    public MarkerLinkE getFeatures() {
        return new PaymentOptionFields(MessagingHelpers2.getRequiredTree(this.modelRuntime, 1156650721));
    }

    public FeatureHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
