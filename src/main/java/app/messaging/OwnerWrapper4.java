/*
 * Entry point of the countable chain: getList wraps the child from BooleanStringHelper.getNestedTree as
 * ListWrapper2, and returns null when there is no child.
 */
package app.messaging;

public final class OwnerWrapper4 extends BaseModel2 implements ActionWrapperBase {
    @Override // app.messaging.ActionWrapperBase
    public ActionHolderBase getList() {
        ElementNode child = BooleanStringHelper.getNestedTree(this);
        if (child != null) {
            return new ListWrapper2(child);
        }
        return null;
    }

    public OwnerWrapper4(ElementNode backingRecord) {
        super(backingRecord);
    }
}
