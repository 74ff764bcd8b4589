/*
 * A view that SelectionController2 implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface SelectionControl {
    void selectItem(String itemId);

    void keepSingleSelection();
}
