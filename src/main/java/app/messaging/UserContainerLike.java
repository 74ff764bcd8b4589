/*
 * A view that UserContainer implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface UserContainerLike {
    UserIdentityContainerLike getUserWrapper();
}
