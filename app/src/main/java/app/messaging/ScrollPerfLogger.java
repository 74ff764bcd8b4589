/*
 * Logs scroll performance for a picker list; ScrollPerfLoggerHolder carries one.
 */
package app.messaging;

public final class ScrollPerfLogger {
}
