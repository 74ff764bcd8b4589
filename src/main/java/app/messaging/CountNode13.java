/*
 * Count view whose text and counted flag are computed by UiHelpers3 and MessagingUiHelpers from
 * this wrapper rather than by reading fields here.
 */
package app.messaging;

public final class CountNode13 extends BaseModel2 implements ActionBase2 {
    @Override // app.messaging.ActionBase2
    public String getCountText() {
        return UiHelpers3.getConfigString(this);
    }

    @Override // app.messaging.ActionBase2
    public boolean isCounted() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public CountNode13(ElementNode backingRecord) {
        super(backingRecord);
    }
}
