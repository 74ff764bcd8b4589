/*
 * Pairs an ObjectListener with the data source it listens to, in mutable fields.
 */
package app.messaging;

public final class ListenerPairHolder {

  public ObjectListener listener;
  public ComposerDataSourceBase source;
}
