/*
 * Reads a keyed child collection and wraps each node in an ItemModel2, returning the wrappers as
 * an immutable list in the same order.
 */
package app.messaging;

public final class ItemListModel2 extends BaseModel2 implements app.messaging.ItemListModel2Fields {
    @Override public com.google.common.collect.ImmutableList getItems() {
        java.util.AbstractCollection rawItems = resourceProvider.readNodeCollection(486567540);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.ItemModel2(element));
        }
        // The list is built on each call with new wrappers, so three raw nodes give a three-entry
        // list.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public ItemListModel2(app.messaging.ElementNode node) { super(node); }
}
