/*
 * Supplies a boxed Integer, so implementations may return null rather than a number.
 */
package app.messaging;

public interface IntegerSupplier {
    Integer get();
}
