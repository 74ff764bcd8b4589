/*
 * Heads the typed-list chain: ContinuationHelper picks the child from this wrapper, which is
 * wrapped as TypedEntryListBranchWrapper, or null when absent.
 */
package app.messaging;

public final class TypedEntryListRootWrapper extends BaseModel2 implements TypedEntryListRoot {
    public TypedEntryListRootWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TypedEntryListBranch getChild() {
        ElementNode child = ContinuationHelper.getChildNode(this);
        if (child == null) {
            return null;
        }
        return new TypedEntryListBranchWrapper(child);
    }
}
