/*
 * Maps each element of this model's node collection to an OwnerWrapper and returns them as an
 * immutable list in source order.
 */
package app.messaging;

public final class OwnerListModel extends BaseModel2 implements app.messaging.OwnerListModelFields {
    @Override public com.google.common.collect.ImmutableList getFilters() {
        java.util.AbstractCollection rawItems = BaseModel2.getNodeCollection(this);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.OwnerWrapper(element));
        }
        // The list is rebuilt on every call, and an empty collection yields an empty list.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public OwnerListModel(app.messaging.ElementNode node) { super(node); }
}
