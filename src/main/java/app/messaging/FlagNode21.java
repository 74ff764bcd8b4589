/*
 * Result text view: the count text and counted flag come from helpers, while hasFlag checks only
 * whether one field is present, not its value.
 */
package app.messaging;

public final class FlagNode21 extends BaseModel2 implements ResultText {
    @Override // app.messaging.ResultText
    public String getCountText() {
        return UiHelpers3.getConfigString(this);
    }

    @Override // app.messaging.ResultText
    public boolean isCounted() {
        return MessagingUiHelpers.hasFlag(this);
    }

    @Override // app.messaging.ResultText
    public boolean hasFlag() {
        return element.hasFieldValue(-1575811850);
    }

    public FlagNode21(ElementNode backingRecord) {
        super(backingRecord);
    }
}
