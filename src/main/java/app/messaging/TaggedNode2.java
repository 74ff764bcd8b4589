/*
 * Title via UiHelpers3.getConfigString and collapsed flag via MessagingUiHelpers.hasFlag, read
 * from this node afresh on every call.
 */
package app.messaging;

public final class TaggedNode2 extends BaseModel2 implements TaggedNode2Api {
    @Override // app.messaging.TaggedNode2Api
    public String getTitle() {
        return UiHelpers3.getConfigString(this);
    }

    @Override // app.messaging.TaggedNode2Api
    public boolean isCollapsed() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public TaggedNode2(ElementNode rawData) {
        super(rawData);
    }
}
