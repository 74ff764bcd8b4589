/*
 * Top of the list chain: container, holder wrapper, holder, wrapper, ListNode7, where each step
 * returns null if its child is absent.
 */
package app.messaging;

public final class ListNodeContainer extends BaseModel2 implements ListNodeContainerApi {
    @Override // app.messaging.ListNodeContainerApi
    public ListNodeHolderWrapperApi getListNodeHolderWrapper() {
        ElementNode node = FieldReaders.getOptionalChild(this);
        if (node != null) {
            return new ListNodeHolderWrapper(node);
        }
        return null;
    }

    public ListNodeContainer(ElementNode rawData) {
        super(rawData);
    }
}
