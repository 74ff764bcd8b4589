/*
 * Exposes the field holder AlertBuilderFactory builds from this model, as CallFooterRef does.
 */
package app.messaging;

public final class CallFooterRef2 extends BaseModel2 implements UserFieldSource {
    @Override
    public FieldHolder getFieldHolder() {
        return AlertBuilderFactory.getFieldHolder(this);
    }

    public CallFooterRef2(ElementNode elementNode) {
        super(elementNode);
    }
}
