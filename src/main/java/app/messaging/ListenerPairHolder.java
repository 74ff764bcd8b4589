/*
 * Pairs an ObjectListener with a ListenerSource in mutable fields.
 */
package app.messaging;

public final class ListenerPairHolder {

  public ObjectListener listener;
  public ListenerSource source;
}
