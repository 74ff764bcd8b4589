/*
 * Heads the counted-list chain: ContinuationHelper picks the child from this wrapper, which is
 * then wrapped as CountedEntryListBranchWrapper, or null when absent.
 */
package app.messaging;

public final class CountedEntryListRootWrapper extends BaseModel2 implements CountedEntryListRoot {
    public CountedEntryListRootWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public CountedEntryListBranch getChild() {
        ElementNode child = ContinuationHelper.getChildNode(this);
        if (child == null) {
            return null;
        }
        return new CountedEntryListBranchWrapper(child);
    }
}
