/*
 * getLinkedNode looks up one keyed child and wraps it as LinkedNode3, or returns null when that
 * child is absent from this node.
 */
package app.messaging;

public final class LinkedNodeHolder3 extends BaseModel2 implements DetailsHolder2 {
    @Override // app.messaging.DetailsHolder2
    public TextPairModel2 getLinkedNode() {
        ElementNode node = ModelRuntime.getNodeField(-1600404570);
        if (node != null) {
            return new LinkedNode3(node);
        }
        return null;
    }

    public LinkedNodeHolder3(ElementNode rawData) {
        super(rawData);
    }
}
