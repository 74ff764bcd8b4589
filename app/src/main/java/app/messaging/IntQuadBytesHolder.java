/*
 * Four int fields plus a byte array held by reference.
 */
package app.messaging;

public final class IntQuadBytesHolder {

  public int first;
  public int second;
  public int third;
  public int fourth;
  public byte[] bytes;
}
