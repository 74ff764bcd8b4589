/*
 * A view that DatabaseTaskCoroutine implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface TwoArgLambda {
    Object invoke(Object value, Object continuation);
}
