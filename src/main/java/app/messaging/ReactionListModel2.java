/*
 * Wraps each node of a keyed collection in a ReactionModel, so callers get a list of models that
 * each hold their own reaction list.
 */
package app.messaging;

public final class ReactionListModel2 extends BaseModel2 implements app.messaging.ReactionListModel2Fields {
    @Override public com.google.common.collect.ImmutableList getReactionList() {
        java.util.AbstractCollection rawItems = resourceProvider.readNodeCollection(1754948465);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.ReactionModel(element));
        }
        // Nothing is cached: each call re-reads the collection, so three raw nodes give three new
        // ReactionModel objects every time.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public ReactionListModel2(app.messaging.ElementNode node) { super(node); }
}
