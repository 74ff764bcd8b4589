/*
 * Exposes the field holder built by AlertBuilderFactory from this model, as CallDurationRange
 * does.
 */
package app.messaging;

public final class CallDurationRef extends BaseModel2 implements PageInfoFieldSource {
    @Override
    public FieldHolder getFieldHolder() {
        return AlertBuilderFactory.getFieldHolder(this);
    }

    public CallDurationRef(ElementNode elementNode) {
        super(elementNode);
    }
}
