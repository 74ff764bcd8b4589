/*
 * Implements CursorSourceHolder. Unlike its neighbours it calls
 * getCachedNullableConcreteReinterpret, passing two keys before Badge4.class and a third key after
 * it.
 */
package app.messaging;

public final class BadgeHolder4 extends GraphQlTree implements CursorSourceHolder {
    public BadgeHolder4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.CursorSourceHolder
    public CursorSource getCursorSource() {
        return (CursorSource) super.getCachedNullableConcreteReinterpret(645370618, -797562815, Badge4.class, -644503905);
    }
}
