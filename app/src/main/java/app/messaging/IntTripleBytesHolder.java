/*
 * Three ints alongside a byte array that is shared by reference.
 */
package app.messaging;

public final class IntTripleBytesHolder {

  public int first;
  public int second;
  public int third;
  public byte[] bytes;
}
