/*
 * Holder for an optional ChildNode under one key plus an isEnabled flag from UiHelpers3. It reads
 * the same child key as ActionHolder18 but wraps the child differently.
 */
package app.messaging;

public final class ChildHolder extends BaseModel2 implements SourceWrapperBase {
    @Override // app.messaging.SourceWrapperBase
    public SourceHolderBase getChild() {
        ElementNode node = element.getNode(860661479);
        if (node != null) {
            return new ChildNode(node);
        }
        return null;
    }

    @Override // app.messaging.SourceWrapperBase
    public boolean isEnabled() {
        return UiHelpers3.isConfigBoolEnabled(this);
    }

    public ChildHolder(ElementNode backingRecord) {
        super(backingRecord);
    }
}
