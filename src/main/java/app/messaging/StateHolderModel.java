/*
 * A view that StateHolder6 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StateHolderModel {
    StateNodeModel getStateNode();
}
