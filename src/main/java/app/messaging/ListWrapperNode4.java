/*
 * Holder that returns an ItemListNode16 over a child fetched through
 * MessagingHelpers2.getNonNullChild.
 */
package app.messaging;

public final class ListWrapperNode4 extends BaseModel2 implements ItemsHolderView {
    @Override
    public ItemListView2 getItems() {
        // No null check follows, and the result is always a new wrapper, so getItems itself never
        // returns null.
        ElementNode optionalChild = MessagingHelpers2.getNonNullChild(this.modelRuntime, -112642303);
        return new ItemListNode16(optionalChild);
    }

    public ListWrapperNode4(ElementNode node) {
        super(node);
    }
}
