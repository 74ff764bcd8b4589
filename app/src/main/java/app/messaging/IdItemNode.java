/*
 * Wraps one element and exposes only its id, read through FieldReaders.getIdString on each call.
 */
package app.messaging;

public final class IdItemNode extends BaseModel2 implements IdItemNodeApi {
    @Override // app.messaging.IdItemNodeApi
    public String getId() {
        return FieldReaders.readId(this);
    }

    public IdItemNode(ElementNode rawData) {
        super(rawData);
    }
}
