/*
 * Exposes an id and an options reference. The runtime builds the reference from a keyed field
 * using EntityReference's factory, and the result is cast back.
 */
package app.messaging;

public final class OptionsNode extends BaseModel2 implements OptionsNodeInterface {

    @Override
    public EntityReference getOptions() {
        return (EntityReference) modelRuntime.getObjectField(-501377101, EntityReference.FACTORY);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdField(this);
    }

    public OptionsNode(ElementNode h) {
        super(h);
    }
}
