/*
 * Maps each element of this model's node collection to a NamedWrapper and returns them as an
 * immutable list in order.
 */
package app.messaging;

public final class NamedListModel extends BaseModel2 implements app.messaging.NamedListModelFields {
    @Override public com.google.common.collect.ImmutableList getRecords() {
        java.util.AbstractCollection rawItems = BaseModel2.getNodeCollection(this);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.NamedWrapper(element));
        }
        // New wrappers are built on every call, and an empty collection gives an empty list.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public NamedListModel(app.messaging.ElementNode node) { super(node); }
}
