/*
 * A view that ItemNode16 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ItemType3 {
    ItemTarget getItem();
}
