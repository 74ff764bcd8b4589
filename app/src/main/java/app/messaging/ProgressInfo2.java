/*
 * The progress stats that a ProgressListener8 is given.
 */
package app.messaging;

public interface ProgressInfo2 {
}
