/*
 * Wraps each node of a keyed child collection in a MediaModel and returns them as an immutable
 * list, one wrapper per node.
 */
package app.messaging;

public final class MediaListHolder extends BaseModel2 implements app.messaging.MediaListHolderFields {
    @Override public com.google.common.collect.ImmutableList getEdges() {
        // Decode children from raw entries
        java.util.AbstractCollection rawItems = resourceProvider.readNodeCollection(-318277260);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.MediaModel(element));
        }
        // The copy is immutable and built fresh on each call, so callers cannot change it and
        // repeated calls return new wrappers.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public MediaListHolder(app.messaging.ElementNode node) { super(node); }
}
