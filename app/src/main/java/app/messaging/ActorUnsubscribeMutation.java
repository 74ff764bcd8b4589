/*
 * Request descriptor for the unsubscribe mutation, built the same way as the subscribe one but
 * with its own constants.
 */
package app.messaging;

public final class ActorUnsubscribeMutation
extends GraphQlRequestDescriptor {
    public ActorUnsubscribeMutation() {
        super(GraphQlTreeType.class, "ActorUnsubscribeCoreMutation", "actor_unsubscribe", "input", "fbandroid", 43152323, 192, 43152323L, 43152323L, false, true);
    }
}
