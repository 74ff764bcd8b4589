/*
 * Reads a keyed collection of child nodes and wraps each one in a PersonWrapper, returning them as
 * an immutable list in order.
 */
package app.messaging;

public final class PersonListModel extends BaseModel2 implements app.messaging.PersonListModelFields {
    @Override public com.google.common.collect.ImmutableList getPanels() {
        java.util.AbstractCollection rawItems = resourceProvider.readNodeCollection(-1119370594);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.PersonWrapper(element));
        }
        // Built anew on each call: an empty collection yields an empty list, and two nodes yield
        // two new wrappers.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public PersonListModel(app.messaging.ElementNode node) { super(node); }
}
