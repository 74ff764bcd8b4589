/*
 * Reads one flag key of this tree: isLive returns its boolean value, and isSeen only whether that
 * same key has any value.
 */
package app.messaging;

public final class StatusNodeImpl
    extends GraphQlTree
    implements StatusNode
{
    @Override
    public boolean isLive() {
        return this.getBooleanValue(-2104835955);
    }

    @Override
    public boolean isSeen() {
        return this.hasFieldValue(-2104835955);
    }

    public StatusNodeImpl(int type, int[] ids) {
        super(type, ids, 0);
    }
}
