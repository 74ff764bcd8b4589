/*
 * Turns a display density into a pixel size by summing density-scaled parts, with optional top and
 * bottom rows.
 */
package app.messaging;

public abstract class BubbleSizeCalculator {
    public static final int computePaddedSize(float density, boolean withTopRow, boolean withBottomRow) {
        if (density <= 0.0f) {
            return 0;
        }
        int padding = (int) (8.0f * density);
        int smallPadding = (int) (5.0f * density);
        // At density 2 the base is 242 and each optional row adds 96.
        return (withTopRow ? (padding * 2) + ((int) (density * 32.0f)) : 0) + (padding * 2) + ((int) (40.0f * density)) + smallPadding + (smallPadding * 2) + ((int) (50.0f * density)) + (withBottomRow ? (int) (48.0f * density) : 0);
    }
}
