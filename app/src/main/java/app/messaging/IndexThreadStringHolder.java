/*
 * Bundles a NamedIndex, a ThreadRef2 and a String in mutable fields.
 */
package app.messaging;

public final class IndexThreadStringHolder {

  public NamedIndex index;
  public ThreadRef2 threadRef;
  public String string;
}
