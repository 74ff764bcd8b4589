/*
 * Menu header view: title from UiHelpers3.getConfigString and collapsed flag from
 * MessagingUiHelpers.hasFlag, computed from this node per call.
 */
package app.messaging;

public final class MenuNode extends BaseModel2 implements MenuNodeApi {
    @Override // app.messaging.MenuNodeApi
    public String getTitle() {
        return UiHelpers3.getConfigString(this);
    }

    @Override // app.messaging.MenuNodeApi
    public boolean isCollapsed() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public MenuNode(ElementNode rawData) {
        super(rawData);
    }
}
