/*
 * A view that LinkContainerNode3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LinkContainerNodeInterface {
    LinkItemListInterface getLinkItems();

    LinkItemListAltInterface getLinkContainer();

    int getLinkCount();
}
