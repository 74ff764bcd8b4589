/*
 * A view that SubRefNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SubRefType {
    SubType getSubRef();
}
