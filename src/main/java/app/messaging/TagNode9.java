/*
 * Tag count view; UiHelpers3 and MessagingUiHelpers compute the count text and counted flag from
 * this wrapper.
 */
package app.messaging;

public final class TagNode9 extends BaseModel2 implements TagBase {
    @Override // app.messaging.TagBase
    public String getCountText() {
        return UiHelpers3.getConfigString(this);
    }

    @Override // app.messaging.TagBase
    public boolean isCounted() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public TagNode9(ElementNode backingRecord) {
        super(backingRecord);
    }
}
