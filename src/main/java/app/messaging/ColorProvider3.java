/*
 * A view that ColorSupplier implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ColorProvider3 {
    long getColorValue();
}
