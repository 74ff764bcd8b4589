/*
 * Holds one ThreadDataHolder2 whose writes become visible to every thread that reads the field
 * afterwards.
 */
package app.messaging;

public final class VolatileHolder3 {
    public volatile ThreadDataHolder2 value;

    public VolatileHolder3() {}

    public VolatileHolder3(int i) {}
}
