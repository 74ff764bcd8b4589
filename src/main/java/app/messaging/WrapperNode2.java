/*
 * One step of the permission chain: its optional child becomes a ContainerNode5, and a missing
 * child ends the chain with null.
 */
package app.messaging;

public final class WrapperNode2 extends BaseModel2 implements PermissionHolder2 {

    @Override
    public PermissionProvider getPermissionProvider() {
        ElementNode e = node.getChildNode(1091464861);
        return e == null ? null : new ContainerNode5(e);
    }

    public WrapperNode2(ElementNode node) {
        super(node);
    }
}
