/*
 * An int count, a StringArrayHolder, a PacketInfo, a byte array and an array of BooleanHolderA4
 * boxes.
 */
package app.messaging;

public final class DataPacketHolder {

  public int count;
  public StringArrayHolder arrayHolder;
  public PacketInfo packetInfo;
  public byte[] bytes;
  public BooleanHolderA4[] flags;
}
