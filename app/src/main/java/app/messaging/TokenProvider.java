/*
 * Supplies a string token together with its id and a long timestamp.
 */
package app.messaging;

public interface TokenProvider {

  long getTimestamp();

  String getId();

  String getToken();
}
