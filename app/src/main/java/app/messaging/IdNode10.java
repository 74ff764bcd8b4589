/*
 * Minimal view whose only value is the id that BooleanStringHelper.getIdValue produces for this
 * wrapper.
 */
package app.messaging;

public final class IdNode10 extends BaseModel2 implements IdBase {
    @Override // app.messaging.IdBase
    public String getId() {
        return BooleanStringHelper.getIdValue(this);
    }

    public IdNode10(ElementNode backingRecord) {
        super(backingRecord);
    }
}
