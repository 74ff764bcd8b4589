/*
 * Gives access to an owner by reinterpreting one child as ActorNode12 and returning it through
 * RefView.
 */
package app.messaging;

public final class OwnerWrapperNode2 extends GraphQlTree implements ModelRootView {
    public OwnerWrapperNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public RefView getOwner() {
        return (RefView) getCachedReinterpret(-1912476310, ActorNode12.class, 1881188725);
    }
}
