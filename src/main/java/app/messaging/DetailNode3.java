/*
 * Edge wrapper whose detail is a DetailNodeB over the node from MessagingHelpers2.getNodeOf; it
 * never returns null.
 */
package app.messaging;

public final class DetailNode3 extends BaseModel2 implements ArchiveEdge {

    @Override
    public ArchiveNode getDetail() {
        ElementNode e = MessagingHelpers2.getNodeOf(node, 731434814);
        return new DetailNodeB(e);
    }

    public DetailNode3(ElementNode node) {
        super(node);
    }
}
