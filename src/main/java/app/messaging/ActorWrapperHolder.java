/*
 * A view that ActorWrapperNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActorWrapperHolder {
    ActorHolder getActor();
}
