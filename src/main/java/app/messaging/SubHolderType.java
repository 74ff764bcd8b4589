/*
 * A view that SubHolderNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SubHolderType {
    SubRefType getSubHolder();
}
