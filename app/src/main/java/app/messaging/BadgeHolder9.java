/*
 * Sits one level above BadgeNode4: it reads the optional badge-info child and wraps it as
 * BadgeNode4, or returns null when the child is absent.
 */
package app.messaging;

public final class BadgeHolder9 extends BaseModel2 implements BadgeHolderModel2 {
    public BadgeHolder9(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final BadgeInfoModel getBadgeInfo() {
        ElementNode nodeField = this.treeReader.getNodeField(-2139108459);
        if (nodeField != null) {
            return new BadgeNode4(nodeField);
        }
        return null;
    }
}
