/*
 * Wraps the node found by ElementNode.findChildNode as ActionHolder18; a missing node yields null,
 * so callers must check before reaching the action.
 */
package app.messaging;

public final class ActionWrapper6 extends BaseModel2 implements ToggleWrapperBase {
    @Override // app.messaging.ToggleWrapperBase
    public ToggleBase getToggle() {
        ElementNode findChildNode = ElementNode.findChildNode(this);
        if (findChildNode != null) {
            return new ActionHolder18(findChildNode);
        }
        return null;
    }

    public ActionWrapper6(ElementNode backingRecord) {
        super(backingRecord);
    }
}
