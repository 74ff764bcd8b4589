/*
 * A view that WrapperNode5 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActionGroupHolder {
    ActionHolder getActionGroup();
}
