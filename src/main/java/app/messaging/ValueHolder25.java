/*
 * Exposes one optional child as a fresh ValueList, or null when absent; StateHolder25 reads the
 * same key as StateNode8.
 */
package app.messaging;

public final class ValueHolder25 extends BaseModel2 implements ValueHolder25Api {
    @Override
    public ValueListApi getValueNode() {
        ElementNode child = node.getChildNode(-2139108459);
        if (child != null) {
            return new ValueList(child);
        }
        return null;
    }

    public ValueHolder25(ElementNode elementNode) {
        super(elementNode);
    }
}
