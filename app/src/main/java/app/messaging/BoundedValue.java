/*
 * Holds Number min and max with a primitive inclusive flag that defaults to false.
 */
package app.messaging;

public final class BoundedValue {
    public Number min;
    public Number max;
    public boolean inclusive;
}
