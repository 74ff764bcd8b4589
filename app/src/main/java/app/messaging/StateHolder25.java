/*
 * Exposes one optional child as a fresh StateNode8, or null when absent; LinkNode40 and
 * ValueHolder25 read the same key.
 */
package app.messaging;

public final class StateHolder25 extends BaseModel2 implements StateHolder25Api {
    @Override
    public StateNode8Api getStateNode() {
        ElementNode child = node.getChildNode(-2139108459);
        if (child != null) {
            return new StateNode8(child);
        }
        return null;
    }

    public StateHolder25(ElementNode elementNode) {
        super(elementNode);
    }
}
