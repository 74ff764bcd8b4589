/*
 * Top of the toggle chain: getToggleSet wraps the child from BooleanStringHelper.getNestedTree as
 * ActionsWrapper, or returns null when there is none.
 */
package app.messaging;

public final class ActionsHolder3 extends BaseModel2 implements ToggleGroupBase {
    @Override // app.messaging.ToggleGroupBase
    public ToggleSetBase getToggleSet() {
        ElementNode child = BooleanStringHelper.getNestedTree(this);
        if (child != null) {
            return new ActionsWrapper(child);
        }
        return null;
    }

    public ActionsHolder3(ElementNode backingRecord) {
        super(backingRecord);
    }
}
