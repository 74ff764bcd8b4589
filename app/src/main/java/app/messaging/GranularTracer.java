/*
 * A tracer of fine-grained spans (SyncContext is one); the spans are started and ended through
 * PRETracerKt with the tracer handed in, so callers use no members of it directly.
 */
package app.messaging;

public interface GranularTracer {
}
