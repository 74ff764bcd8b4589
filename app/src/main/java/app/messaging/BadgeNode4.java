/*
 * Exposes the optional badge child as an ImageIdNode and returns null when the node has no badge
 * field. Nothing is cached between calls.
 */
package app.messaging;

public final class BadgeNode4 extends BaseModel2 implements BadgeInfoModel {
    public BadgeNode4(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final IdAndHolder2 getBadge() {
        ElementNode nodeField = this.treeReader.getNodeField(-2045132926);
        if (nodeField != null) {
            return new ImageIdNode(nodeField);
        }
        return null;
    }
}
