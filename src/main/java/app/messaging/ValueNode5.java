/*
 * Wraps an element node as a value with a display name; the value is a keyed string, while
 * MessengerUtils derives the display name from the whole node.
 */
package app.messaging;

public final class ValueNode5 extends BaseModel2 implements ValueNodeBase {
    @Override
    public final String getDisplayName() {
        return MessengerUtils.getDisplayName(this);
    }

    @Override
    public final String getValue() {
        return ModelRuntime.getString(111972721);
    }

    public ValueNode5(ElementNode elementNode) {
        super(elementNode);
    }
}
