/*
 * A view that ActorRootHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActorRootHolderModel {
    ListHolder28 getActorRoot();
}
