/*
 * Exposes the field holder that AlertBuilderFactory builds from this model. Nothing is read here
 * directly.
 */
package app.messaging;

public final class CallDurationRange extends BaseModel2 implements ThreadFieldSource {
    @Override
    public FieldHolder getFieldHolder() {
        return AlertBuilderFactory.getFieldHolder(this);
    }

    public CallDurationRange(ElementNode elementNode) {
        super(elementNode);
    }
}
