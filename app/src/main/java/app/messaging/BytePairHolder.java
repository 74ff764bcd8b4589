/*
 * Two byte-array slots; the arrays are shared by reference, not cloned.
 */
package app.messaging;

public final class BytePairHolder {

  public byte[] first;
  public byte[] second;
}
