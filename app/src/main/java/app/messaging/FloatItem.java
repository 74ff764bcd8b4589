/*
 * An item of a FloatRangeHolder's list: the one float it carries is what the holder takes the
 * largest of (for a particle, the time in seconds at which it ends).
 */
package app.messaging;

public class FloatItem {
    public float value;
}
