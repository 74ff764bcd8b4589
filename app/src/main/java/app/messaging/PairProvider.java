/*
 * Returns two BuilderTR values, first and second.
 */
package app.messaging;

public interface PairProvider {
    BuilderTR getFirst();

    BuilderTR getSecond();
}
