/*
 * Mutable int value starting at zero; only the default constructor exists.
 */
package app.messaging;

public final class IntHolderA {
  public int value = 0;
}
