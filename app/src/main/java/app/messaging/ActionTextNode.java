/*
 * Page-info node read like ActionNode9: the end cursor comes from getCachedEndCursor, and the
 * next-page flag comes from RectFactory.hasNextPage with this node.
 */
package app.messaging;

public final class ActionTextNode extends TreeJNI implements StatusHolder32 {
    public ActionTextNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getStatus3() {
        return getCachedEndCursor();
    }

    @Override
    public boolean isActive3() {
        return RectFactory.hasNextPage(this);
    }
}
