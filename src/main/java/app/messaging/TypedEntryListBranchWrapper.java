/*
 * Returns the child under key 1652857662 wrapped as TypedEntryListSectionWrapper, or null;
 * CountedEntryListBranchWrapper reads the same key.
 */
package app.messaging;

public final class TypedEntryListBranchWrapper extends BaseModel2 implements TypedEntryListBranch {
    public TypedEntryListBranchWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TypedEntryListSection getChild() {
        ElementNode child = this.node.getChildNode(1652857662);
        if (child == null) {
            return null;
        }
        return new TypedEntryListSectionWrapper(child);
    }
}
