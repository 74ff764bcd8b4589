/*
 * Request descriptor for the subscribe mutation; every setting is a fixed argument passed to the
 * superclass constructor.
 */
package app.messaging;

public final class ActorSubscribeMutation
extends GraphQlRequestDescriptor {
    public ActorSubscribeMutation() {
        super(GraphQlTreeType.class, "ActorSubscribeCoreMutation", "actor_subscribe", "input", "fbandroid", -961118548, 192, 3333848748L, 3333848748L, false, true);
    }
}
