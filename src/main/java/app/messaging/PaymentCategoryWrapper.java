/*
 * A view that ServiceWrapper2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PaymentCategoryWrapper {
    PaymentCategoryHolder getService();
}
