/*
 * Maps each element of this model's node collection to a ReferenceWrapper and returns the result
 * as an immutable list in the same order.
 */
package app.messaging;

public final class ReferenceListModel extends BaseModel2 implements app.messaging.ReferenceListModelFields {
    @Override public com.google.common.collect.ImmutableList getBadges() {
        // Project badge nodes from the nested list source.
        java.util.AbstractCollection rawItems = BaseModel2.getNodeCollection(this);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.ReferenceWrapper(element));
        }
        // One wrapper per raw element: four raw nodes give a four-entry list, rebuilt from scratch
        // on every call.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public ReferenceListModel(app.messaging.ElementNode node) { super(node); }
}
