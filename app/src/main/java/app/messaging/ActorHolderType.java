/*
 * A node that holds an actor: that actor.
 */
package app.messaging;

public interface ActorHolderType {
    ActorType2 getActorHolder();
}
