/*
 * Identifies an element by id and name, both read through FieldReaders helpers on this node each
 * time a getter runs.
 */
package app.messaging;

public final class NamedItemNode3 extends BaseModel2 implements NamedItemNode3Api {
    @Override // app.messaging.NamedItemNode3Api
    public String getId() {
        return FieldReaders.readId(this);
    }

    @Override // app.messaging.NamedItemNode3Api
    public String getName() {
        return FieldReaders.readName(this);
    }

    public NamedItemNode3(ElementNode rawData) {
        super(rawData);
    }
}
