/*
 * Abstract base whose only state is a public PrefKey field that its subclasses inherit.
 */
package app.messaging;

public abstract class PrefKeyHolder {

  public PrefKey prefKey;
}
