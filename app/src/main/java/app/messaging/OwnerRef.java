/*
 * Single-link wrapper: getOwnerRef builds the child at its field key as an ActorRef and returns it
 * typed as ActorRefView.
 */
package app.messaging;

public final class OwnerRef extends GraphQlTree implements OwnerRefView {
    public OwnerRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.OwnerRefView
    public ActorRefView getOwnerRef() {
        return (ActorRefView) getCachedNullableTree(-1010122401, ActorRef.class, -1445268631);
    }
}
