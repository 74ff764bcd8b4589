/*
 * Edge view that reads the same key ItemEdge2 uses but wraps the node as BodyWrapper2; an absent
 * field returns null.
 */
package app.messaging;

public final class BodyEdge extends BaseModel2 implements NextRefHolder {
    @Override
    public NodeInfoHolder getBodyWrapper() {
        ElementNode h = node.getNodeField(-678441044);
        if (h != null) {
            return new BodyWrapper2(h);
        }
        return null;
    }

    public BodyEdge(ElementNode h) {
        super(h);
    }
}
