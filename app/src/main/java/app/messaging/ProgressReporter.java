/*
 * Where the progress forwarders report the progress of a range that they forward to their sink.
 */
package app.messaging;

public interface ProgressReporter {
}
