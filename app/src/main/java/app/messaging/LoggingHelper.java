/*
 * Logs screen events and actions of a flow; LoggingHelperHolderA/B keep one.
 */
package app.messaging;

public class LoggingHelper {
}
