/*
 * A view that CoplayStateWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CoplayStateHolder {
    IdAndHolder getStateNode();
}
