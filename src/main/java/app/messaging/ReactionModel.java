/*
 * Wraps each node of a keyed child collection in a ReactionEntry and returns the wrappers as an
 * immutable list, keeping source order.
 */
package app.messaging;

public final class ReactionModel extends BaseModel2 implements app.messaging.ReactionModelFields {
    @Override public com.google.common.collect.ImmutableList getReactions() {
        java.util.AbstractCollection rawItems = resourceProvider.readNodeCollection(-1928147864);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.ReactionEntry(element));
        }
        // A fresh list and fresh wrappers are made on each call, and callers cannot change the
        // returned list.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public ReactionModel(app.messaging.ElementNode node) { super(node); }
}
