/*
 * Takes the child node found by ContinuationHelper.getChildNode and wraps it as a BadgeHolder, or
 * returns null if there is none.
 */
package app.messaging;

public final class BadgeWrapper extends BaseModel2 implements BadgeWrapperModel {
    @Override
    public BadgeHolderModel3 getBadgeHolder() {
        ElementNode tree = ContinuationHelper.getChildNode(this);
        if (tree != null) {
            return new BadgeHolder(tree);
        }
        return null;
    }

    public BadgeWrapper(ElementNode tree) {
        super(tree);
    }
}
