/*
 * Maps each element of this model's node collection to a ContainerWrapper2, giving an immutable
 * list whose entries may each hold a ContainerModel2.
 */
package app.messaging;

public final class ContainerListModel2 extends BaseModel2 implements app.messaging.ContainerListModel2Fields {
    @Override public com.google.common.collect.ImmutableList getChoices() {
        // Map nested wrappers from the same list source.
        java.util.AbstractCollection rawItems = BaseModel2.getNodeCollection(this);
        java.util.AbstractCollection resultNodes = app.messaging.ListCopier2.newSizedList(rawItems);
        java.util.Iterator it = rawItems.iterator();
        while (it.hasNext()) {
            app.messaging.ElementNode element = app.messaging.MessagingHelpers2.nextElement(it);
            resultNodes.add(new app.messaging.ContainerWrapper2(element));
        }
        // Order follows the raw iterator, and every call allocates new wrappers, so entries from
        // two calls are never the same objects.
        return com.google.common.collect.ImmutableList.copyOf(resultNodes);
    }

    public ContainerListModel2(app.messaging.ElementNode node) { super(node); }
}
