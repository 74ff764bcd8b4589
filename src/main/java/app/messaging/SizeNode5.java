/*
 * Count view for the media list; its text and counted flag come from UiHelpers3 and
 * MessagingUiHelpers, the same helpers CountNode13 uses.
 */
package app.messaging;

public final class SizeNode5 extends BaseModel2 implements ActionBase22 {
    @Override // app.messaging.ActionBase22
    public String getCountText() {
        return UiHelpers3.getConfigString(this);
    }

    @Override // app.messaging.ActionBase22
    public boolean isCounted() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public SizeNode5(ElementNode backingRecord) {
        super(backingRecord);
    }
}
