/*
 * Implements Layout through keyed superclass reads. The primary action comes from
 * getCachedReinterpret, the secondary action and state come from getCachedNullableTree, and the
 * label is a nullable string read.
 */
package app.messaging;

public final class Layout3 extends GraphQlTree implements Layout {
    public Layout3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.Layout
    public DelegateTarget getPrimaryAction() {
        // Built from TimespanHolder2.class and cast to DelegateTarget. Unlike the other lookups
        // here, it uses the reinterpret accessor that lacks Nullable in its name.
        return (DelegateTarget) super.getCachedReinterpret(-1526263371, TimespanHolder2.class, 1084458792);
    }

    @Override // app.messaging.Layout
    public CaptionSource2 getSecondaryAction() {
        return (CaptionSource2) super.getCachedNullableTree(-880131551, Caption4.class, -1734896710);
    }

    @Override // app.messaging.Layout
    public TagList8 getState() {
        return (TagList8) super.getCachedNullableTree(-1989066690, IconList2.class, 2078851000);
    }

    @Override // app.messaging.Layout
    public String getLabel() {
        return super.getCachedNullableString(715682469);
    }

    @Override // app.messaging.Layout
    public void refresh() {
        super.getBooleanValue(2057852070);
    }
}
