/*
 * Wraps one optional child node as a MediaHolder4, returning null when the node has no such child.
 */
package app.messaging;

public final class ContainerNode5 extends BaseModel2 implements PermissionProvider {

    @Override
    public MediaHolderProvider getPermission() {
        ElementNode e = node.getChildNode(1862143381);
        return e == null ? null : new MediaHolder4(e);
    }

    public ContainerNode5(ElementNode node) {
        super(node);
    }
}
