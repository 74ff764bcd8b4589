/*
 * Where a capture comes from, as a SourceHolder carries it.
 */
package app.messaging;

public interface CaptureSource {
}
