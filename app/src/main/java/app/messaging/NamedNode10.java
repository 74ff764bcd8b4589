/*
 * Wraps one ElementNode as a read-only named node: description, label, type and kind are string
 * fields fetched by numeric key from ModelRuntime on each call, and the name comes from
 * FieldReaders.
 */
package app.messaging;

public final class NamedNode10 extends BaseModel2 implements NamedNodeApi {
    @Override // app.messaging.NamedNodeApi
    public String getDescription() {
        return ModelRuntime.getStringValue(-168253766);
    }

    @Override // app.messaging.NamedNodeApi
    public String getLabel() {
        return ModelRuntime.getStringValue(-174080651);
    }

    @Override // app.messaging.NamedNodeApi
    public String getType() {
        // Same key that IdentifiedNode6.getType reads.
        return ModelRuntime.getStringValue(1565793390);
    }

    @Override // app.messaging.NamedNodeApi
    public String getKind() {
        return ModelRuntime.getStringValue(-28975893);
    }

    @Override // app.messaging.NamedNodeApi
    public String getName() {
        return FieldReaders.readName(this);
    }

    public NamedNode10(ElementNode rawData) {
        super(rawData);
    }
}
