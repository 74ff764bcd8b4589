/*
 * Container view whose getter reads an EntryHolderNode through getRequiredTree; it heads the chain
 * to EntryListNode and EntryNode2.
 */
package app.messaging;

public final class EntryContainerNode extends GraphQlTree implements HasImageSection {
    public EntryContainerNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasImageSection
    public HasImageListHolder getEntryHolder() {
        return (HasImageListHolder) getRequiredTree(EntryHolderNode.class, 86088926);
    }
}
