/*
 * Maps an int index four ways and exposes an untyped value.
 */
package app.messaging;

public abstract interface ValueConverter {

    // Conversion operations
    public int mapIndex(int index);
    public int offsetIndex(int index);
    public int scaleIndex(int index);
    public int mapIndexAlt(int index);

    // Value access
    public Object getValue();
}
