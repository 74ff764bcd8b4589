/*
 * Holds an error's type, message and detail strings and its stack trace.
 */
package app.messaging;

public final class ErrorInfo {
  public String errorType;
  public String errorMessage;
  public String errorDetail;
  public StackTraceElement[] stackTrace;
}
