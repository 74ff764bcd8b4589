package app.messaging;

/**
 * What ColorSupplier implements: getColorValue.
 */
public interface ColorProvider3 {
    long getColorValue();
}
