/*
 * Exposes one optional child as a fresh FlagNode33, returning null when the child is absent, so
 * callers must check.
 */
package app.messaging;

public final class FlagHolder66 extends BaseModel2 implements FlagHolder66Api {
    @Override
    public FlagNode33Api getFlagNode() {
        ElementNode child = node.getChildNode(1844657781);
        if (child != null) {
            return new FlagNode33(child);
        }
        return null;
    }

    public FlagHolder66(ElementNode elementNode) {
        super(elementNode);
    }
}
