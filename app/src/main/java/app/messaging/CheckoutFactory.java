/*
 * A view that CheckoutFactoryImpl, IntegrityLoggingFactory implement. It holds only the methods
 * that the implementers mark @Override.
 */
package app.messaging;

public interface CheckoutFactory {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9);
}
