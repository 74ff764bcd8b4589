/*
 * The holder of a weight provider.
 */
package app.messaging;

public interface WeightHolder {
    WeightProvider getWeightProvider();
}
