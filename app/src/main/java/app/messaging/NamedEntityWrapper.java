/*
 * Supplies an id and a name by handing this wrapper to ContinuationHelper; the wrapper itself
 * reads no field keys.
 */
package app.messaging;

public final class NamedEntityWrapper extends BaseModel2 implements NamedEntity7 {
    public NamedEntityWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameString(this);
    }
}
