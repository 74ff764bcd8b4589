/*
 * A video recorder made for a file descriptor, whose start and stop the recorder callbacks hear
 * about.
 */
package app.messaging;

public interface CaptureResult2 {
}
