/*
 * Entry point of the action chain: getActionNodeSetHolder wraps the keyed child as
 * ActionNodeSetHolder, and returns null when that child is missing.
 */
package app.messaging;

public final class ActionNodeSetContainer extends BaseModel2 implements ActionNodeSetContainerApi {
    @Override // app.messaging.ActionNodeSetContainerApi
    public ActionNodeSetHolderApi getActionNodeSetHolder() {
        ElementNode node = ModelRuntime.getNodeField(3480);
        if (node != null) {
            return new ActionNodeSetHolder(node);
        }
        return null;
    }

    public ActionNodeSetContainer(ElementNode rawData) {
        super(rawData);
    }
}
