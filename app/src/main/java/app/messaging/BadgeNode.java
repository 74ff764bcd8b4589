/*
 * Badge view giving a nullable label, an optional icon subtree read as MultiListModel and typed
 * MultiList, and an int count.
 */
package app.messaging;

public final class BadgeNode extends GraphQlTree implements HasCount {
    public BadgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasCount
    public String getLabel() {
        return getCachedNullableString(-1349119146);
    }

    @Override // app.messaging.HasCount
    public MultiList getIcon() {
        return (MultiList) getCachedNullableTree(-1335444549, MultiListModel.class, 1394957016);
    }

    @Override // app.messaging.HasCount
    public int getCount() {
        // The count has no has-method, so this class cannot report whether the field is present.
        return getIntValue(115180);
    }
}
