/*
 * Declares measureSpan, which returns an int for a key and a start and end range.
 */
package app.messaging;

public interface SpanMeasurer {
    int measureSpan(ThreadKey2 key, int start, int end);
}
