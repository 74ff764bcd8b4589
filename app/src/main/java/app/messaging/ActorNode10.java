/*
 * Exposes the actor field by calling getCachedReinterpret with ReviewListNode and casting the
 * result to ReviewListFields.
 */
package app.messaging;

public final class ActorNode10 extends GraphQlTree implements ActorType2 {
    public ActorNode10(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ReviewListFields getActor() {
        return (ReviewListFields) getCachedReinterpret(-486938519, ReviewListNode.class, 493898580);
    }
}
