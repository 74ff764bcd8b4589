/*
 * getState always returns a ValueNode5, because the child comes from
 * MessagingHelpers2.getNonNullChild instead of a nullable lookup, so there is no null branch.
 */
package app.messaging;

public final class ValueNodeHolder extends BaseModel2 implements StateProvider2 {
    @Override
    public final ValueNodeBase getState() {
        ElementNode nonNullChild = MessagingHelpers2.getNonNullChild(ModelRuntime, -2134006905);
        return new ValueNode5(nonNullChild);
    }

    public ValueNodeHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
