/*
 * Holds one IndexedValueProvider built with index 0, shared by every reader.
 */
package app.messaging;

public abstract class ZeroArgHolder {
    public static final ValueProvider defaultValue = new IndexedValueProvider(0);
}
