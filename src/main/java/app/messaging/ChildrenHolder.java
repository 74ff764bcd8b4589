/*
 * Top of the children chain: the child from BooleanStringHelper.getNestedTree is wrapped as
 * ChildrenWrapper, or null is returned when there is none.
 */
package app.messaging;

public final class ChildrenHolder extends BaseModel2 implements SourceRootBase {
    @Override // app.messaging.SourceRootBase
    public SourceGroupBase getSourceGroup() {
        ElementNode child = BooleanStringHelper.getNestedTree(this);
        if (child != null) {
            return new ChildrenWrapper(child);
        }
        return null;
    }

    public ChildrenHolder(ElementNode backingRecord) {
        super(backingRecord);
    }
}
