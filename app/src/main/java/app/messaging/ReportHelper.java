/*
 * The helper that files reports for a TimeHelperState.
 */
package app.messaging;

public interface ReportHelper {
}
