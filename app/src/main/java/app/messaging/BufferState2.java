/*
 * How a payload stands after buffering: buffered, bytes, entries, duplicated or passed through.
 */
package app.messaging;

public interface BufferState2 {
}
