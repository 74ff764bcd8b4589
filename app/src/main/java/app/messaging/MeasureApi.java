/*
 * The interface that MeasureNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MeasureApi {
    double getMaxValue();
    double getMinValue();
}
