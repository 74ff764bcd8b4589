/*
 * Maps each element of this model's node collection to a ViewerWrapper and returns them as an
 * immutable list, preserving order.
 */
package app.messaging;

public final class ViewerListModel extends BaseModel2 implements app.messaging.ViewerListModelFields {
    @Override public com.google.common.collect.ImmutableList getRefreshItems() {
        java.util.AbstractCollection rawItems = BaseModel2.getNodeCollection(this);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.ViewerWrapper(element));
        }
        // Each call rebuilds the list, so two raw nodes give two new ViewerWrapper objects every
        // time.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public ViewerListModel(app.messaging.ElementNode node) { super(node); }
}
