/*
 * Reports how a notification was processed; the suppression handlers and push handlers keep one to
 * hand their reports on.
 */
package app.messaging;

public interface NotifReporter {
}
