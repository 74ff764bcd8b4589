package app.messaging;

/**
 * Returns a primitive long, so it cannot signal absence with null.
 */
public interface LongSupplier3 {
    long get();
}
