/*
 * Single-getter wrapper whose id string comes from FieldReaders.getIdString on this node.
 */
package app.messaging;

public final class IdNode17 extends BaseModel2 implements IdNode17Api {
    @Override // app.messaging.IdNode17Api
    public String getId() {
        return FieldReaders.readId(this);
    }

    public IdNode17(ElementNode rawData) {
        super(rawData);
    }
}
