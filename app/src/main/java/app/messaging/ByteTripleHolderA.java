/*
 * Three byte-array slots, each shared by reference on assignment.
 */
package app.messaging;

public final class ByteTripleHolderA {

  public byte[] first;
  public byte[] second;
  public byte[] third;
}
