/*
 * A view that ShareDispatcher implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SevenArgFunction {
    Object invoke(Object traceKey, Object request, Object tag, Object desRequest, Object monitor, Object data, Object state);
}
