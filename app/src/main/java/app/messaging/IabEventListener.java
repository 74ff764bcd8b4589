/*
 * A view that IabEventLogger implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface IabEventListener {
    void onEvent(IabEventBase eventBase);
}
