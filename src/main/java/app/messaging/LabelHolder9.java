/*
 * Wraps the keyed child as a LabelNode3 through getDetailHolder, or returns null when the runtime
 * has no node for that key.
 */
package app.messaging;

public final class LabelHolder9 extends BaseModel2 implements DetailHolderProvider {
    @Override
    public final LabelNodeProvider getDetailHolder() {
        ElementNode node = ModelRuntime.getNode(-2115876430);
        return node != null ? new LabelNode3(node) : null;
    }

    public LabelHolder9(ElementNode elementNode) {
        super(elementNode);
    }
}
