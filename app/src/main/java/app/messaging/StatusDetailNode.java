/*
 * Detailed status entry that shares StatusNode12's keys for text, icon, label and code but has no
 * color, and adds a FlagRefNode child and an IconNode12 child.
 */
package app.messaging;

public final class StatusDetailNode extends GraphQlTree implements StatusDetailApi {
    public StatusDetailNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TextHolderF getFlagRef() {
        return (TextHolderF) getCachedNullableTree(-233188745, FlagRefNode.class, 491569308);
    }

    @Override
    public String getStatusText() {
        return getCachedNullableString(-1136237264);
    }

    @Override
    public TextHolderG getIcon() {
        // The icon child is separate from getStatusIcon, which reads a plain string under a
        // different key.
        return (TextHolderG) getCachedNullableTree(1457830152, IconNode12.class, 414471452);
    }

    @Override
    public String getStatusIcon() {
        return getCachedNullableString(1177847603);
    }

    @Override
    public String getStatusLabel() {
        return getCachedNullableString(-1165879912);
    }

    @Override
    public int getStatusCode() {
        return getIntValue(-2113011004);
    }
}
