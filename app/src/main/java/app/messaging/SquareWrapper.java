/*
 * One entry of an actor's profile list (ActorNode4.getProfileList), read from the tree.
 */
package app.messaging;

public final class SquareWrapper extends GraphQlTree {
    public SquareWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
