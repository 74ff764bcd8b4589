/*
 * Exposes a title read through UiHelpers3.getConfigString and a collapsed flag from
 * MessagingUiHelpers.hasFlag, both computed from this node on each call.
 */
package app.messaging;

public final class CollectionNode2 extends BaseModel2 implements CollectionNode2Api {
    @Override // app.messaging.CollectionNode2Api
    public String getTitle() {
        return UiHelpers3.getConfigString(this);
    }

    @Override // app.messaging.CollectionNode2Api
    public boolean isCollapsed() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public CollectionNode2(ElementNode rawData) {
        super(rawData);
    }
}
