/*
 * getListNodeWrapper takes the child returned by ElementNode.getHolderChild, wraps it as
 * ListNodeWrapper, and returns null when there is none.
 */
package app.messaging;

public final class ListNodeHolder extends BaseModel2 implements ListNodeHolderApi {
    @Override // app.messaging.ListNodeHolderApi
    public ListNodeWrapperApi getListNodeWrapper() {
        ElementNode node = ElementNode.getHolderChild(this);
        if (node != null) {
            return new ListNodeWrapper(node);
        }
        return null;
    }

    public ListNodeHolder(ElementNode rawData) {
        super(rawData);
    }
}
