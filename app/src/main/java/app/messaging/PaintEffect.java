/*
 * An effect that a colour source applies to what it paints (ColorSource.setEffect), beside its
 * PaintFilter.
 */
package app.messaging;

public interface PaintEffect {
}
