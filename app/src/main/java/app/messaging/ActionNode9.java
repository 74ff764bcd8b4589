/*
 * Page-info node: getStatus2 returns the end cursor, and isActive2 asks RectFactory.hasNextPage,
 * passing this node.
 */
package app.messaging;

public final class ActionNode9 extends TreeJNI implements StatusHolder22 {
    public ActionNode9(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getStatus2() {
        return getCachedEndCursor();
    }

    @Override
    public boolean isActive2() {
        return RectFactory.hasNextPage(this);
    }
}
