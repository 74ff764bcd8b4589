/*
 * A view that ActionsHolder4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActionsHolderLike {
    ActionsLike getActionsNode();
}
