/*
 * A view that SuspendTaskContinuation implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface SuspendBiFunction {
    Object invoke(Object receiver, Object continuation);
}
