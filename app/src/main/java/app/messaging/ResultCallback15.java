/*
 * A view that ResultForwarder2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ResultCallback15 {
    void accept(Object obj);
}
