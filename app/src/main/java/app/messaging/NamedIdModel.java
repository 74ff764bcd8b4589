/*
 * Pairs an id from ContinuationHelper.getIdValue with a name read straight from a runtime string
 * field.
 */
package app.messaging;

public final class NamedIdModel extends BaseModel2 implements IdNameHolder {
    public NamedIdModel(ElementNode node) {
        super(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getName() {
        return runtime.getStringField(3373707);
    }
}
