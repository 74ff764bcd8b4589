/*
 * A view that UserIdentityContainer implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface UserIdentityContainerLike {
    LabeledNode2 getUserNode();
}
