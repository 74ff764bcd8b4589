/*
 * Read-only wrapper whose single getter returns one string field looked up by key on ModelRuntime.
 */
package app.messaging;

public final class TitledNode3 extends BaseModel2 implements TextHolderAD {
    @Override // app.messaging.TextHolderAD
    public String getTextU() {
        return ModelRuntime.getStringValue(-1308826619);
    }

    public TitledNode3(ElementNode rawData) {
        super(rawData);
    }
}
