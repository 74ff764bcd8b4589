/*
 * Implements CursorHolder2 by returning the BadgeHolder4 built by getCachedNullableTree under key
 * -340323263, cast to CursorSourceHolder.
 */
package app.messaging;

public final class BadgeWrapper3 extends GraphQlTree implements CursorHolder2 {
    public BadgeWrapper3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.CursorHolder2
    public CursorSourceHolder getCursorSourceHolder() {
        return (CursorSourceHolder) super.getCachedNullableTree(-340323263, BadgeHolder4.class, -879458831);
    }
}
