/*
 * Exposes the field holder AlertBuilderFactory builds from this model. No tree fields are read
 * here.
 */
package app.messaging;

public final class CallFooterRef extends BaseModel2 implements PageFieldSource {
    @Override
    public FieldHolder getFieldHolder() {
        return AlertBuilderFactory.getFieldHolder(this);
    }

    public CallFooterRef(ElementNode elementNode) {
        super(elementNode);
    }
}
