/*
 * Title from UiHelpers3.getConfigString and collapsed flag from MessagingUiHelpers.hasFlag, the
 * same two reads CollectionNode2 performs on its own node.
 */
package app.messaging;

public final class CollectionItemNode2 extends BaseModel2 implements CollectionItemNode2Api {
    @Override // app.messaging.CollectionItemNode2Api
    public String getTitle() {
        return UiHelpers3.getConfigString(this);
    }

    @Override // app.messaging.CollectionItemNode2Api
    public boolean isCollapsed() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public CollectionItemNode2(ElementNode rawData) {
        super(rawData);
    }
}
