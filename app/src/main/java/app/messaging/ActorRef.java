/*
 * Single-link node whose getActor builds the child stored under its field key as a UserRef and
 * returns it as UserRefView.
 */
package app.messaging;

public final class ActorRef extends GraphQlTree implements ActorRefView {
    public ActorRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.ActorRefView
    public UserRefView getActor() {
        return (UserRefView) getCachedNullableTree(-1306084975, UserRef.class, -864522865);
    }
}
