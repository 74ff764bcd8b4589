/*
 * Maps each element of this model's node collection to a ListWrapperHolder and returns them as an
 * immutable list in the same order.
 */
package app.messaging;

// Holds nested ListWrapperHolder list entries
public final class NodeListHolderTwo extends BaseModel2 implements app.messaging.NodeListHolderTwoFields {
    @Override public com.google.common.collect.ImmutableList getNodes() {
        // Materialize ListWrapperHolder children from raw list
        java.util.AbstractCollection rawItems = BaseModel2.getNodeCollection(this);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.ListWrapperHolder(element));
        }
        // An empty raw collection gives an empty list, and three raw nodes give three fresh
        // ListWrapperHolder objects, rebuilt on every call.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public NodeListHolderTwo(app.messaging.ElementNode node) { super(node); }
}
