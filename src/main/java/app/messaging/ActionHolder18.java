/*
 * Toggle view: getAction wraps the child under one key as ActionNode11 or returns null, while
 * UiHelpers3.isConfigBoolEnabled decides isEnabled for this wrapper.
 */
package app.messaging;

public final class ActionHolder18 extends BaseModel2 implements ToggleBase {
    @Override // app.messaging.ToggleBase
    public TriggerBase getAction() {
        ElementNode node = element.getNode(860661479);
        if (node != null) {
            return new ActionNode11(node);
        }
        return null;
    }

    @Override // app.messaging.ToggleBase
    public boolean isEnabled() {
        return UiHelpers3.isConfigBoolEnabled(this);
    }

    public ActionHolder18(ElementNode backingRecord) {
        super(backingRecord);
    }
}
