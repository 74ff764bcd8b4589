/*
 * A view that ActorRefNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActorRefFields {
    ActorFields getActorNode();
}
