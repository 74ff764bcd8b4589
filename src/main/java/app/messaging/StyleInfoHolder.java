/*
 * Chooses between two style variants by type name. getShortsStyle resolves the
 * FBShortsShareAttachmentStyleInfo child as a TargetInfoHolder, and getLifeEventStyle resolves the
 * LifeEventAttachmentStyleInfo child as a LabelStyle. Each returns null when the node has no child
 * of that type.
 */
package app.messaging;

public final class StyleInfoHolder extends BaseModel2 implements StyleInfoSource {
    @Override
    public TargetInfoSource getShortsStyle() {
        ElementNode namedObjectField = tree.getNamedObjectField("FBShortsShareAttachmentStyleInfo", -1847949264);
        if (namedObjectField != null) {
            return new TargetInfoHolder(namedObjectField);
        }
        return null;
    }

    @Override
    public LabelStyleSource getLifeEventStyle() {
        ElementNode namedObjectField = tree.getNamedObjectField("LifeEventAttachmentStyleInfo", 1812976222);
        if (namedObjectField != null) {
            return new LabelStyle(namedObjectField);
        }
        return null;
    }

    public StyleInfoHolder(ElementNode node) {
        super(node);
    }
}
