/*
 * Supplies an int minimum value and an int maximum value.
 */
package app.messaging;

public interface RangeProvider {
    int getMaxValue();

    int getMinValue();
}
