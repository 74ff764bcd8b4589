/*
 * Entry of the chain ProxyNode, WrapperNode2, ContainerNode5, MediaHolder4; the child comes from
 * ContinuationHelper.readChild rather than a key lookup and becomes a WrapperNode2, or null.
 */
package app.messaging;

public final class ProxyNode extends BaseModel2 implements PermissionOwner {

    @Override
    public PermissionHolder2 getPermissionHolder() {
        ElementNode e = ContinuationHelper.readChild(this);
        return e == null ? null : new WrapperNode2(e);
    }

    public ProxyNode(ElementNode node) {
        super(node);
    }
}
