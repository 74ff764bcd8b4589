/*
 * A view that MultiTaskSuspendLambda, SheetSuspendLambda implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

public interface SuspendBinaryFunction {
    Object invoke(Object obj, Object continuation);
}
