/*
 * A view that UserWrapper3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface UserWrapperLike {
    UserContainerLike getAccountNode();
}
