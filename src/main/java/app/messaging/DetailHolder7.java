/*
 * Exposes one optional child as a fresh InfoNode3, or null when absent; BodyHeaderNode reads the
 * same key with another wrapper.
 */
package app.messaging;

public final class DetailHolder7 extends BaseModel2 implements DetailHolder7Api {
    @Override
    public InfoNode3Api getDetailNode() {
        ElementNode child = node.getChildNode(-582417961);
        if (child != null) {
            return new InfoNode3(child);
        }
        return null;
    }

    public DetailHolder7(ElementNode elementNode) {
        super(elementNode);
    }
}
