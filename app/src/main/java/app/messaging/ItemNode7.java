/*
 * Item view whose details getter reads a DetailNode7 through getCachedReinterpret and returns it
 * as HasPage.
 */
package app.messaging;

public final class ItemNode7 extends GraphQlTree implements HasActor {
    public ItemNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasActor
    public HasPage getDetails() {
        return (HasPage) getCachedReinterpret(-973207924, DetailNode7.class, -279408361);
    }
}
