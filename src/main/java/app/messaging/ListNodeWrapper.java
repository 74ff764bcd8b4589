/*
 * Pairs a boolean listed flag with an optional ListNode7 child; getListNode returns null when its
 * keyed child is absent, and isListed is read independently of that child.
 */
package app.messaging;

public final class ListNodeWrapper extends BaseModel2 implements ListNodeWrapperApi {
    @Override // app.messaging.ListNodeWrapperApi
    public ListNode7Api getListNode() {
        ElementNode node = ModelRuntime.getNodeField(860661479);
        if (node != null) {
            return new ListNode7(node);
        }
        return null;
    }

    @Override // app.messaging.ListNodeWrapperApi
    public boolean isListed() {
        return ModelRuntime.getBooleanField(2038328686);
    }

    public ListNodeWrapper(ElementNode rawData) {
        super(rawData);
    }
}
