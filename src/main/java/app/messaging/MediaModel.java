/*
 * Reads three strings by fixed keys and one list of child nodes, which getItems wraps as LinkModel
 * objects inside an immutable list.
 */
package app.messaging;

public final class MediaModel extends BaseModel2 implements app.messaging.MediaModelFields {
    @Override public String getCaption() { return resourceProvider.readString(379662825); }
    @Override public String getCredit() { return resourceProvider.readString(1615086568); }
    @Override public String getAltText() { return resourceProvider.readString(3533483); }
    @Override public com.google.common.collect.ImmutableList getItems() {
        // Unlike the list models that call BaseModel2.getNodeCollection, this one reads its
        // collection straight from the provider by key. Order is kept, so raw nodes A, B become
        // LinkModel(A), LinkModel(B).
        java.util.AbstractCollection rawItems = resourceProvider.readNodeCollection(-891774750);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.LinkModel(element));
        }
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public MediaModel(app.messaging.ElementNode node) { super(node); }
}
