/*
 * An int count, a boolean flag and two byte arrays.
 */
package app.messaging;

public final class IntBoolBytesHolder {

  public int count;
  public boolean flag;
  public byte[] first;
  public byte[] second;
}
