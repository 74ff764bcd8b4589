/*
 * Wraps whatever MessagingHelpers2.getNonNullChild returns for one key as TypedValueWrapper, with
 * no null branch of its own.
 */
package app.messaging;

public final class TypedValueHolderWrapper extends BaseModel2 implements TypedValueHolder {
    public TypedValueHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TypedValue getChild() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -2101771090);
        return new TypedValueWrapper(child);
    }
}
