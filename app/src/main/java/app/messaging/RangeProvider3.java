/*
 * Supplies an int minimum value and an int maximum value.
 */
package app.messaging;

public interface RangeProvider3 {
    int getMaxValue();

    int getMinValue();
}
