/*
 * Stores float values by grid key, readable by key or by index, with scaled reads, animated writes
 * and a clear.
 */
package app.messaging;

public interface FloatGrid {
    void setValue(GridKey gridKey, float priceType);

    float getValue(GridKey key);

    float getValueAt(int index);

    float getScaledValue(GridKey key, boolean detectionRel);

    GridKey getKeyAt(int index);

    void setValueAnimated(GridKey key, float animate, boolean priceType);

    void clear();
}
