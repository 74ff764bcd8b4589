/*
 * Gives typed access to three optional child nodes, wrapped as an ItemListA, a LinkListA and a
 * TagListA; each getter returns null when its child is absent.
 */
package app.messaging;

public final class MediaHolder4 extends BaseModel2 implements MediaHolderProvider {

    @Override
    public ActionListProvider getPrimary() {
        ElementNode e = node.getChildNode(1126940025);
        // A new wrapper is made on each call, so two calls return distinct objects over the same
        // child.
        return e == null ? null : new ItemListA(e);
    }

    @Override
    public EventListProvider getSecondary() {
        ElementNode e = node.getChildNode(3377907);
        return e == null ? null : new LinkListA(e);
    }

    @Override
    public NotificationListProvider getTertiary() {
        ElementNode e = node.getChildNode(-1273775369);
        return e == null ? null : new TagListA(e);
    }

    public MediaHolder4(ElementNode node) {
        super(node);
    }
}
