/*
 * Reads a badge list child and wraps it in BadgeList, or returns null when the lookup gives no
 * child.
 */
package app.messaging;

public final class BadgeHolder extends BaseModel2 implements BadgeHolderModel3 {
    @Override
    public BadgeListModel4 getBadges() {
        ElementNode tree = this.tree.getObjectField(-1062319133);
        if (tree != null) {
            return new BadgeList(tree);
        }
        return null;
    }

    public BadgeHolder(ElementNode tree) {
        super(tree);
    }
}
