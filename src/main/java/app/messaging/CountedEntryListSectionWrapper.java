/*
 * Looks up one fixed-key child and wraps it as CountedEntryListHolderWrapper; a missing child
 * yields null, ending the chain before the list.
 */
package app.messaging;

public final class CountedEntryListSectionWrapper extends BaseModel2 implements CountedEntryListSection2 {
    public CountedEntryListSectionWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public CountedEntryListHolder getChild() {
        ElementNode child = this.node.getChildNode(263181668);
        if (child == null) {
            return null;
        }
        return new CountedEntryListHolderWrapper(child);
    }
}
