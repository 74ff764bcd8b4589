/*
 * A view that CallEventHandlerA implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CallStateListener3 {
    String getName();

    void onStateChanged(CallModelResolver callModelResolver);
}
