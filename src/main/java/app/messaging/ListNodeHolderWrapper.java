/*
 * getListNodeHolder wraps the child from ElementNode.getWrappedChild as ListNodeHolder, yielding
 * null when this node has no such child.
 */
package app.messaging;

public final class ListNodeHolderWrapper extends BaseModel2 implements ListNodeHolderWrapperApi {
    @Override // app.messaging.ListNodeHolderWrapperApi
    public ListNodeHolderApi getListNodeHolder() {
        ElementNode node = ElementNode.getWrappedChild(this);
        if (node != null) {
            return new ListNodeHolder(node);
        }
        return null;
    }

    public ListNodeHolderWrapper(ElementNode rawData) {
        super(rawData);
    }
}
