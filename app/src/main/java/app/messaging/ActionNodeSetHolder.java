/*
 * getActionNodeSet finds its child through MessagingUiHelpers.getUserNode instead of a keyed
 * lookup, wrapping it as ActionNodeSet or returning null when none exists.
 */
package app.messaging;

public final class ActionNodeSetHolder extends BaseModel2 implements ActionNodeSetHolderApi {
    @Override // app.messaging.ActionNodeSetHolderApi
    public ActionNodeSetApi getActionNodeSet() {
        ElementNode node = MessagingUiHelpers.getUserNode(this);
        if (node != null) {
            return new ActionNodeSet(node);
        }
        return null;
    }

    public ActionNodeSetHolder(ElementNode rawData) {
        super(rawData);
    }
}
