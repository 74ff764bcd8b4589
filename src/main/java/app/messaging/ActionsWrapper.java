/*
 * Wraps the node from ElementNode.findParentNode as ActionWrapper6, and returns null when the
 * lookup finds nothing; it is one step in the toggle chain.
 */
package app.messaging;

public final class ActionsWrapper extends BaseModel2 implements ToggleSetBase {
    @Override // app.messaging.ToggleSetBase
    public ToggleWrapperBase getToggleWrapper() {
        ElementNode findParentNode = ElementNode.findParentNode(this);
        if (findParentNode != null) {
            return new ActionWrapper6(findParentNode);
        }
        return null;
    }

    public ActionsWrapper(ElementNode backingRecord) {
        super(backingRecord);
    }
}
