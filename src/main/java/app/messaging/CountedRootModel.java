/*
 * A view that CountedRoot implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CountedRootModel {
    TextRefModel getCountedHolder();
}
