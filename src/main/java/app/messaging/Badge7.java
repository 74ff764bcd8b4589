/*
 * Exposes one optional node as a RankTypeNode, found through BaseModel2.getNodeTree instead of a
 * field id; it gives null when absent.
 */
package app.messaging;

public final class Badge7 extends BaseModel2 implements BadgeApi {
    public Badge7(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final LinkApi getLink() {
        ElementNode propTree = BaseModel2.getNodeTree(this);
        if (propTree != null) {
            return new RankTypeNode(propTree);
        }
        return null;
    }
}
