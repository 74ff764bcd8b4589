/*
 * Returns a status text from getStatusTextValue and an active flag, which comes from
 * RectFactory.getBooleanOrFalse applied to this node.
 */
package app.messaging;

public final class StatusNode2 extends GraphQlTree implements StatusHolder11 {
    public StatusNode2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getStatusText() {
        return getStatusTextValue();
    }

    @Override
    public final boolean isActive() {
        return RectFactory.getBooleanOrFalse(this);
    }
}
