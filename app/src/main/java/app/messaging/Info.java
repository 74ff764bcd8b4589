/*
 * Holder that exposes one label detail, built as Detail4 through the cached nullable tree lookup.
 */
package app.messaging;

public final class Info extends GraphQlTree implements ActivityLabelHolderData {
    public Info(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ActivityLabelData getDetail() {
        return (ActivityLabelData) getCachedNullableTree(-1906799519, Detail4.class, 10558471);
    }
}
