/*
 * Turns this model's node collection into an immutable list of NodeListEntry wrappers, one per raw
 * element, in iteration order.
 */
package app.messaging;

// Holds nested list model nodes mapped to NodeListEntry wrappers
public final class NodeListHolder extends BaseModel2 implements app.messaging.NodeListHolderFields {
    @Override public com.google.common.collect.ImmutableList getNodes() {
        // Read the list and transform items into wrapper models.
        java.util.AbstractCollection rawItems = BaseModel2.getNodeCollection(this);
        // Wrappers go into this working collection first, and copyOf then makes an immutable copy;
        // each call rebuilds the list and allocates new wrappers, so nothing is cached between
        // calls.
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        // Transform each raw element into its wrapped counterpart
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.NodeListEntry(element));
        }
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public NodeListHolder(app.messaging.ElementNode node) { super(node); }
}
