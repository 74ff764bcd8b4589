/*
 * Creates a TraceWriter from two int arguments through createSized.
 */
package app.messaging;

public interface SizedFactory {
    TraceWriter createSized(int i, int i2);
}
