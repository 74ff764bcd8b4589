/*
 * A view that PaymentsMutationFunction implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ResultTransform {
    Object apply(Object obj);
}
