package app.messaging;

/**
 * Has a single getter returning a ProvidedValue, usable as a supplier lambda.
 */
public interface ObjectSupplier {
    ProvidedValue get();
}
