/*
 * A view that ActiveStateProvider implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ImpressionCallback {
    void onSetup();

    void dispatchImpression();
}
