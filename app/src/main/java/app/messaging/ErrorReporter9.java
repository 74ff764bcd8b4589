/*
 * Reports handled throwables, optionally tagged with a feature name, and plain messages, each
 * labelled by a leading string.
 */
package app.messaging;

/**
 * An interface for logging exceptions.
 */
public interface ErrorReporter9 {

  /**
   * Reports a handled <code>Throwable</code>.
   */
  void softReport(String s, Throwable throwable);

  void softReport(String s, String featureName, Throwable e);

  /**
   * Reports a message.
   */
  void reportMessage(String s, String msg);

  /** Reports a handled error that has no throwable: its category and a message. */
  void softReport(String category, String message);

  /** Reports a soft error made with ErrorInfo3.create: its category, message, throwable. */
  void report(ErrorInfo3 error);

  void logError(String category, String message);

  void logWarning(String category, String message);

  void reportWarning(String category, String message);
}
