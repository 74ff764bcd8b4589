/*
 * The interface that ReasonedBufferPolicy implements under this name; it overrides nothing, so it
 * only marks it.
 */
package app.messaging;

public interface BufferHoldPolicy {
}
