/*
 * One label string plus a debug id. readDebugId receives this node itself rather than a field key.
 */
package app.messaging;

public final class LabelWithIdNode extends GraphQlTree implements LabelWithId {
    public LabelWithIdNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getLabelA() {
        return getCachedNullableString(1128191036);
    }

    @Override
    public String getDebugId() {
        return readDebugId(this);
    }
}
