/*
 * Answers whether it orders before another OrderingCheck.
 */
package app.messaging;

public interface OrderingCheck {
    boolean isOrderedBefore(OrderingCheck other);
}
