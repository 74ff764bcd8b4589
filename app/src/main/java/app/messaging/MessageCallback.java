/*
 * Receives a state string as a message, or a Throwable on failure.
 */
package app.messaging;

public interface MessageCallback {

  void onMessage(String state);

  void onFailure(Throwable error);
}
