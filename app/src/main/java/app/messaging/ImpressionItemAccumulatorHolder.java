/*
 * Keeps the ImpressionItemAccumulator passed to the constructor in a final field.
 */
package app.messaging;

public final class ImpressionItemAccumulatorHolder {
    public final ImpressionItemAccumulator accumulator;

    public ImpressionItemAccumulatorHolder(ImpressionItemAccumulator accumulator) {
        this.accumulator = accumulator;
    }
}
