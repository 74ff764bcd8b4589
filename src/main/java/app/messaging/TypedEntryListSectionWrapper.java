/*
 * Looks up one fixed-key child and wraps it as TypedEntryListHolderWrapper; a missing child yields
 * null, ending the chain before the list.
 */
package app.messaging;

public final class TypedEntryListSectionWrapper extends BaseModel2 implements TypedEntryListSection {
    public TypedEntryListSectionWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TypedEntryListHolder getChild() {
        ElementNode child = this.node.getChildNode(966311203);
        if (child == null) {
            return null;
        }
        return new TypedEntryListHolderWrapper(child);
    }
}
