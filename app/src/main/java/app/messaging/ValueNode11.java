/*
 * Reads two string fields of the wrapped element node, each under its own integer key, and returns
 * them unchanged.
 */
package app.messaging;

public final class ValueNode11 extends BaseModel2 implements ValueNode11Api {
    @Override
    public String getValueFirst() {
        return node.getStringValue(632744736);
    }

    @Override
    public String getValueSecond() {
        return node.getStringValue(1175516778);
    }

    public ValueNode11(ElementNode elementNode) {
        super(elementNode);
    }
}
