/*
 * Always wraps the required features child in an EmptyConnectionModel via getNonNullChild, so
 * getFeatures never returns null.
 */
package app.messaging;

public final class FeatureHolder extends BaseModel implements FeatureHolderData {
    @Override
    public MarkerLinkE getFeatures() {
        return new EmptyConnectionModel(IteratorUtil.getNonNullChild(this.modelRuntime, 1156650721));
    }

    public FeatureHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
