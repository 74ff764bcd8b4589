/*
 * The callback that a link span is given with its state; the span requires it to be present.
 */
package app.messaging;

public interface SpanCallback2 {
}
