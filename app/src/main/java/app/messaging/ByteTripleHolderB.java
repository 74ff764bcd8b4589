/*
 * Three byte arrays, with the same shape as ByteTripleHolderA but a distinct type.
 */
package app.messaging;

public final class ByteTripleHolderB {

  public byte[] first;
  public byte[] second;
  public byte[] third;
}
