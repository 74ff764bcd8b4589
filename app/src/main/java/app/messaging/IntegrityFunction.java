/*
 * A view that IntegrityLoggingAdapter implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface IntegrityFunction {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
