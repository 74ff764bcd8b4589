/*
 * Mutable holder for a single CoreComponent reference, null until set.
 */
package app.messaging;

public final class CoreComponentHolder {

  public CoreComponent component;
}
