/*
 * A filter that a colour source applies when it paints.
 */
package app.messaging;

public interface PaintFilter {
}
