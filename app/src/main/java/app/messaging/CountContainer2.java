/*
 * Groups two count nodes and a total under one container. The two count children use the same
 * reader but are exposed as Countable and Countable2.
 */
package app.messaging;

public final class CountContainer2 extends BaseModel implements CountContainer2Model {
    @Override // app.messaging.CountContainer2Model
    public Countable getCountNode() {
        // Each getter here looks up its own key and returns null when that child is absent, so
        // callers must check all three results.
        ElementNode child = node.getNode(467831673);
        if (child != null) {
            return new CountNode25(child);
        }
        return null;
    }

    @Override // app.messaging.CountContainer2Model
    public Countable2 getCountNodeAlt() {
        ElementNode child = node.getNode(-348125081);
        if (child != null) {
            return new CountNodeAlt(child);
        }
        return null;
    }

    @Override // app.messaging.CountContainer2Model
    public CountValue2Model getValue() {
        ElementNode child = node.getNode(-1120985297);
        if (child != null) {
            return new CountValue2(child);
        }
        return null;
    }

    public CountContainer2(ElementNode streamNode) {
        super(streamNode);
    }
}
