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
}
