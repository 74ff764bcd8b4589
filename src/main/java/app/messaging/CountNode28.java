/*
 * A view that CountNodeTree implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CountNode28 {
    int getCount();
}
